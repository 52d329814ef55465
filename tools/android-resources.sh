#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here: unpack the AARs that Maven resolved onto the
# class paths, compile the app's and libraries' resources with Debian's aapt (v1) into R.java and
# resources.ap_, and tell Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$t/aar" "$t/res-staged" "$t/generated-sources/aapt" "$t/aapt"
mkdir -p "$t/aar" "$t/res-staged" "$t/generated-sources/aapt" "$t/aapt" "$t/classes" "$t/test-classes"

# 1. Unpack each AAR; its classes go to target/classes (main) or target/test-classes (test only).
unpack() { # list dest
  local list=$1 dest=$2 aar name
  [ -s "$list" ] || return 0
  tr ':' '\n' < "$list" | while read -r aar; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    mkdir -p "$t/aar/$name"
    unzip -qo "$aar" -d "$t/aar/$name"
    [ -f "$t/aar/$name/classes.jar" ] && unzip -qo "$t/aar/$name/classes.jar" -d "$dest"
    for j in "$t/aar/$name"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
    echo "$name" >> "$t/aar/order.txt"
  done
}
: > "$t/aar/order.txt"
unpack "$t/aars-main.txt" "$t/classes"
unpack "$t/aars-test.txt" "$t/test-classes"

# 2. Library resources, rewritten for aapt v1.
resargs=()
while read -r name; do
  src=$t/aar/$name/res
  [ -d "$src" ] || continue
  [ -n "$(ls -A "$src")" ] || continue
  cp -r "$src" "$t/res-staged/$name"
  find "$t/res-staged/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' {} +
  find "$t/res-staged/$name" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
    's{(<declare-styleable\b.*?</declare-styleable>)}{ my $b=$1; $b =~ s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; $b =~ s/<attr format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g; $b }gse' {} +
  find "$t/res-staged/$name" -type f -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  resargs+=(-S "$t/res-staged/$name")
done < "$t/aar/order.txt"

# 3. The app's resources: aapt v1 has no navigation type, so graphs are staged as xml.
app=$t/res-staged/app
cp -r src/main/res "$app"
if [ -d "$app/navigation" ]; then
  mkdir -p "$app/xml"
  find "$app/navigation" -name "*.xml" -exec mv {} "$app/xml/" \;
  rmdir "$app/navigation"
fi
find "$app" -type f -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +
find "$app" -type f -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S "$app" "${resargs[@]}" \
  -J "$t/generated-sources/aapt" -P "$t/aapt/public-ids.xml" \
  --output-text-symbols "$t/aapt" -F "$t/aapt/resources.ap_"

# 4. R: nested classes open for the libraries' R classes; R.navigation mirrors R.xml for the graphs.
r=$t/generated-sources/aapt/com/queue/customer/R.java
sed -i 's/public static final class /public static class /' "$r"
nav=$(ls src/main/res/navigation/*.xml 2>/dev/null | xargs -r -n1 basename | sed 's/\.xml$//' |
  while read -r g; do echo "    public static final int $g = xml.$g;"; done)
python3 - "$r" "$nav" <<'PY'
import sys
path, nav = sys.argv[1], sys.argv[2]
src = open(path).read().rstrip()
assert src.endswith("}")
src = src[:-1] + "    public static class navigation {\n" + nav + "\n    }\n}\n"
open(path, "w").write(src)
PY

# 5. One small R per library package, whose nested classes extend the app's (cardview keeps its own).
while read -r name; do
  man=$t/aar/$name/AndroidManifest.xml
  txt=$t/aar/$name/R.txt
  [ -s "$txt" ] && [ -f "$man" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$man" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != com.queue.customer ] && [ "$pkg" != androidx.cardview ] || continue
  dir=$t/generated-sources/aapt/${pkg//.//}
  [ -f "$dir/R.java" ] && continue
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    awk '{print $2}' "$txt" | sort -u | while read -r type; do
      echo "  public static final class $type extends com.queue.customer.R.$type {}"
    done
    echo "}"
  } > "$dir/R.java"
done < "$t/aar/order.txt"

# 6. The hand-written androidx.cardview.R must agree with aapt's table for its pinned ids.
python3 - "$r" src/main/java/androidx/cardview/R.java <<'PY'
import re, sys
app = open(sys.argv[1]).read()
card = open(sys.argv[2]).read()
bad = []
for cls in ("color", "dimen", "style"):
    m = re.search(r"class %s \{(.*?)\}" % cls, card, re.S)
    for name, val in re.findall(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+)", m.group(1) if m else ""):
        a = re.search(r"class %s \{(.*?)\n    \}" % cls, app, re.S)
        got = re.search(r"int %s\s*=\s*(0x[0-9a-fA-F]+);" % name, a.group(1)) if a else None
        if not got or int(got.group(1), 16) != int(val, 16):
            bad.append("%s.%s %s != %s" % (cls, name, val, got.group(1) if got else "missing"))
if bad:
    sys.exit("androidx.cardview.R disagrees with aapt: " + "; ".join(bad))
PY

# 7. Robolectric's test config.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/aapt/resources.ap_
android_custom_package=com.queue.customer
PROPS
