/*
 * Runs the home screen, which has a toolbar, a navigation drawer and a bottom bar that switches
 * between three navigation graphs. onCreate sets the layout, then init sets up the toolbar, drawer
 * item handling, bottom navigation, the drawer toggle and the drawer header. The header is filled
 * from the user LiveData of FirestoreViewModel, which also writes to shared prefs and subscribes
 * to a messaging topic. Each NavController that the bottom navigation emits gets an action bar
 * setup and a listener that updates the title and drawer selection. drawerToggle is lateinit and
 * is built in init, before onPostCreate and onConfigurationChanged use it.
 */
package com.queue.customer.uiModules.home

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.queue.customer.R
import com.queue.customer.databinding.ActivityHomeBinding
import com.queue.customer.databinding.ContentHomeNavigationHeaderBinding
import com.queue.customer.models.localModels.ModelCommonDialogData
import com.queue.customer.models.sealedModels.SealedNetState
import com.queue.customer.network.FirestoreViewModel
import com.queue.customer.uiModules.base.BaseActivity
import com.queue.customer.uiModules.gotoAuthActivity
import com.queue.customer.uiModules.gotoEditProfileActivity
import com.queue.customer.uiModules.gotoNotificationsActivity
import com.queue.customer.utils.extensionFunctions.coroutinesViewBindingFunctions.onNavItemSelected
import com.queue.customer.utils.extensionFunctions.exitFullScreen
import com.queue.customer.utils.extensionFunctions.lifecycleScopeWithExcHandler
import com.queue.customer.utils.extensionFunctions.inflateBinding
import com.queue.customer.utils.extensionFunctions.setupWithNavController
import com.queue.customer.utils.extensionFunctions.toast
import com.queue.customer.utils.extensionFunctions.toastNetworkChange

class HomeActivity : BaseActivity() {
    private val dataBinding: ActivityHomeBinding by binding(R.layout.activity_home)
    /**
     * Holds the LiveData returned by the bottom navigation setup. It is replaced each time
     * setupBottomNavigation runs.
     */
    private var currentNavController: LiveData<NavController>? = null
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Keeps the controller and listener together, so the listener can later be removed from the
     * same controller it was added to.
     */
    private var destinationListener: Pair<NavController, NavController.OnDestinationChangedListener>? = null
    lateinit var firestoreViewModel: FirestoreViewModel

    /**
     * Set in onCreateOptionsMenu so that onResume can reset the icon. It stays null until the menu
     * exists.
     */
    private var notificationMenuItem: MenuItem? = null

    companion object {
        private val TAG: String by lazy { "HomeActivity" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touch the lazy binding so the content view is set
        dataBinding
        exitFullScreen()
        init(dataBinding, savedInstanceState)
    }

    override fun networkStatChanged(netState: SealedNetState) {
        toastNetworkChange(netState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Now that BottomNavigationBar has restored its instance state
        // and its selectedItemId, we can proceed with setting up the
        // BottomNavigationBar with Navigation
        setupBottomNavigation(dataBinding)
    }

    override fun onResume() {
        super.onResume()
        // This only clears the badge; the badge itself is set when the menu is built. For example,
        // a count of 0 gives the plain icon, while a count of 3 leaves the current icon as it is.
        if (mSharedPrefs.notificationCount < 1) notificationMenuItem?.setIcon(R.drawable.ic_notifications)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)

        // If the menu is null or lacks the notification item, nothing is stored or changed.
        menu?.findItem(R.id.menuItemNotification)?.apply {
            notificationMenuItem = this
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            val iconId =
                if (mSharedPrefs.notificationCount > 0) R.drawable.ic_notification_badge
                else R.drawable.ic_notifications
            setIcon(iconId)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                toast("home")
                // Because the home indicator is replaced with the drawer icon in setupActionBar, a
                // tap on it toggles the drawer here rather than navigating up.
                if (dataBinding.drawerLayoutHome.isDrawerOpen(GravityCompat.START))
                    dataBinding.drawerLayoutHome.closeDrawer(GravityCompat.START)
                else dataBinding.drawerLayoutHome.openDrawer(GravityCompat.START)
            }
            R.id.menuItemNotification -> {
                // notification module goto function
                gotoNotificationsActivity()
            }
            else -> {}
        }

        // Every item, including the ones handled above, is also offered to the current
        // NavController. If an item id matches a destination, it navigates and returns true;
        // otherwise the super result is returned.
        return (item.onNavDestinationSelected(findNavController(R.id.homeNavFragmentView))
                || super.onOptionsItemSelected(item))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The toggle must see configuration changes so its icon state stays correct after, for
        // example, a rotation.
        drawerToggle.onConfigurationChanged(newConfig)
    }

    private fun init(binding: ActivityHomeBinding, savedInstanceState: Bundle?) {
        binding.vActivity = this
        binding.lifecycleOwner = this
        firestoreViewModel = FirestoreViewModel()

        setSupportActionBar(binding.appBarInclude.toolbar)
        setupNavigation(binding)
        // Runs only on a fresh start. After a restore, onRestoreInstanceState does this once the
        // bar has its selected item back, so setup runs once per creation either way.
        if (null == savedInstanceState) setupBottomNavigation(binding)
        initDrawerToggle(binding)
        // Inflate the navigation drawer header and attach it
        val headerBinding = layoutInflater.inflateBinding<ContentHomeNavigationHeaderBinding>(
            R.layout.content_home_navigation_header,
            binding.navigationView
        ).also { binding.navigationView.addHeaderView(it.root) }

        // Each emission rebinds the header, stores activeBussinessId as a string in mAccessToken,
        // and subscribes to the user's topic whenever uid is non-null.
        firestoreViewModel.getUserFromFirebase().observe(this) {
            headerBinding.model = it
            mSharedPrefs.mAccessToken = it.activeBussinessId.toString()
            it.uid?.let { uid -> subscribeFirebaseTopic(uid) }
        }
        headerBinding.editBtn.setOnClickListener {
            gotoEditProfileActivity()
        }
    }

    private fun subscribeFirebaseTopic(uid: String) {
        // The topic is "cust_" plus the uid, so uid "abc" gives "cust_abc". The outcome is only
        // logged and never retried.
        Firebase.messaging.subscribeToTopic("cust_$uid")
            .addOnCompleteListener { task ->
                val msg = if (!task.isSuccessful) "msg_subscribe_failed" else "msg_subscribed"
                Log.d(TAG, msg)
            }
    }

    /**
     * Sign-out opens a confirmation dialog, and the three graph ids select the bottom tab with the
     * same id. This relies on the bottom bar's menu using those same ids; any other item only
     * closes the drawer.
     */
    private fun onNavItemSelected(itemId: Int) {
        val isSignOutItem = when (itemId) {
            R.id.actionNavLogOut -> true
            else -> false
        }

        val isGraphNavItem = when (itemId) {
            R.id.navigation_graph_home,
            R.id.navigation_graph_quick_service,
            R.id.navigation_graph_queue_service -> true
            else -> false
        }

        if (isSignOutItem)
            // The right button clears stored user data, signs out of Firebase, opens the auth
            // screen, and finishAffinity closes this task's activities so Back cannot return here.
            mDialog.showCommonDialog(
                ModelCommonDialogData.getLogOutDialogData(this),
                onLeftBtnClick = { mDialog.dismiss() },
                onRightBtnClick = {
                    mSharedPrefs.clearUserData()
                    Firebase.auth.signOut()
                    gotoAuthActivity()
                    finishAffinity()
                })
        else if (isGraphNavItem) {
            dataBinding.bottomNavigationView.selectedItemId = itemId
        }

        // Runs for every item, so the drawer also closes behind the sign-out dialog.
        dataBinding.drawerLayoutHome.closeDrawer(GravityCompat.START)
    }

    private fun setupNavigation(binding: ActivityHomeBinding) {
        // Sends each drawer item selection to onNavItemSelected, passing only its id.
        binding.navigationView.onNavItemSelected(
            lifecycleScopeWithExcHandler,
            onItemSelect = {
                onNavItemSelected(itemId = it.itemId)
            })
    }

    private fun setupBottomNavigation(binding: ActivityHomeBinding) {
        // Setup Bottom Navigation
        val graphIds = listOf(
            R.navigation.navigation_graph_home,
            R.navigation.navigation_graph_queue_service,
            R.navigation.navigation_graph_quick_service
        )

        // Now connect selected item of BottomNavigationBar with
        // NavController
        val controller = binding.bottomNavigationView.setupWithNavController(
            navGraphIds = graphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.homeNavFragmentView,
            intent = intent
        )
        // Every emitted controller gets a new destination listener, and the one added for the
        // previous emission is removed, so only the shown tab's controller has one.
        controller.observe(this, Observer { navController ->
            setupActionBar(binding, navController)
            // Removes the listener added for the previous emission, so the listener from the tab
            // shown before no longer updates the toolbar.
            destinationListener?.run { first.removeOnDestinationChangedListener(second) }
            // On each destination change, the toolbar title is set from the destination label; a
            // null label becomes the text "null".
            navController.addOnDestinationChangedListener(NavController.OnDestinationChangedListener { _, destination, _ ->
                binding.appBarInclude.toolbar.title = destination.label.toString()
                // sync the hamburger icon state
                binding.navigationView.menu.let {
                    // Looks for a drawer item whose id equals the current graph's id and checks
                    // it. If no such item exists, the block exits early.
                    val item = it.findItem(navController.graph.id) ?: return@let
                    if (!item.isChecked) item.isChecked = true
                    drawerToggle.syncState()
                }
                // This runs whether or not a drawer item was found, so the toggle icon is
                // re-synced after every destination change.
                drawerToggle.syncState()
            }.also { destinationListener = navController to it })
        })
        currentNavController = controller
    }

    private fun setupActionBar(binding: ActivityHomeBinding, navController: NavController) {
        // Setup the ActionBar with navController
        binding.appBarInclude.toolbar.apply {
            // Inside apply, this call still resolves to the activity's extension, which lets the
            // controller update the action bar title and up button.
            setupActionBarWithNavController(navController)
            // The dashboard title is shown until the destination listener replaces it with the
            // label of the next destination.
            title = getString(R.string.title_dashboard)
            supportActionBar?.apply {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                // Replacing the up indicator makes the home button show the drawer icon, which
                // onOptionsItemSelected treats as a drawer toggle.
                setHomeAsUpIndicator(R.drawable.ic_drawer)
            }
        }
    }

    private fun initDrawerToggle(binding: ActivityHomeBinding) {
        drawerToggle = ActionBarDrawerToggle(
            this, binding.drawerLayoutHome, binding.appBarInclude.toolbar,
            R.string.drawer_open, R.string.drawer_close
        )
        // Registering the toggle as a drawer listener keeps the toolbar icon in step as the drawer
        // opens and closes.
        binding.drawerLayoutHome.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
    }
}
