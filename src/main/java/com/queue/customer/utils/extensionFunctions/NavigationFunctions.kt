package com.queue.customer.utils.extensionFunctions

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives every tab its own NavHostFragment (one per graph, tagged by index) in [containerId], so
 * each tab keeps its own back stack. The menu item ids must equal the graphs' ids.
 *
 * Only the selected tab's NavHostFragment is attached, and it is the primary navigation fragment,
 * so Back pops inside that tab first. The first graph is the home tab: moving to another tab puts
 * one entry on the FragmentManager back stack, so Back at the start of that tab returns to the
 * first tab. Re-selecting a tab pops it to its start destination.
 *
 * The returned LiveData holds the selected tab's NavController.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    // graph id (= menu item id) -> NavHostFragment tag
    val graphIdToTag = SparseArray<String>()

    val navHostFragments = navGraphIds.mapIndexed { index, navGraphId ->
        obtainNavHostFragment(fragmentManager, navHostTag(index), navGraphId, containerId)
    }
    navHostFragments.forEachIndexed { index, navHostFragment ->
        graphIdToTag.put(navHostFragment.navController.graph.id, navHostTag(index))
    }

    val firstTag = navHostTag(0)
    val firstGraphId = navHostFragments.first().navController.graph.id
    // Without a matching menu selection the first graph is the default.
    if (graphIdToTag[selectedItemId] == null) selectedItemId = firstGraphId
    var selectedTag: String = graphIdToTag[selectedItemId]

    // Only the selected tab stays attached.
    val selectedFragment = fragmentManager.findFragmentByTag(selectedTag) as NavHostFragment
    fragmentManager.beginTransaction().apply {
        navHostFragments.filter { it != selectedFragment && !it.isDetached }.forEach { detach(it) }
        if (selectedFragment.isDetached) attach(selectedFragment)
        setPrimaryNavigationFragment(selectedFragment)
    }.commitNow()
    selectedNavController.value = selectedFragment.navController

    setOnItemSelectedListener { item ->
        // A transaction after onSaveInstanceState would be lost.
        if (fragmentManager.isStateSaved) return@setOnItemSelectedListener false
        val newTag = graphIdToTag[item.itemId] ?: return@setOnItemSelectedListener false
        if (newTag != selectedTag) {
            // Back to the first tab's state: this undoes the last tab switch, if any.
            fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val newFragment = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
            if (newTag != firstTag) {
                // After the pop only the first tab is attached; this swap is undone by Back.
                val firstFragment = fragmentManager.findFragmentByTag(firstTag) as NavHostFragment
                fragmentManager.beginTransaction()
                    .detach(firstFragment)
                    .attach(newFragment)
                    .setPrimaryNavigationFragment(newFragment)
                    .addToBackStack(firstTag)
                    .setReorderingAllowed(true)
                    .commit()
            }
            selectedTag = newTag
            selectedNavController.value = newFragment.navController
        }
        true
    }

    setOnItemReselectedListener { item ->
        val navController =
            (fragmentManager.findFragmentByTag(graphIdToTag[item.itemId]) as NavHostFragment?)
                ?.navController ?: return@setOnItemReselectedListener
        navController.popBackStack(navController.graph.startDestination, false)
    }

    // Back from another tab popped the switch: show the first tab as selected again.
    fragmentManager.addOnBackStackChangedListener {
        if (selectedTag != firstTag && !fragmentManager.isOnBackStack(firstTag)) {
            selectedItemId = firstGraphId
        }
    }

    // A deep link selects the tab whose graph handles it.
    navHostFragments.forEach { navHostFragment ->
        val graphId = navHostFragment.navController.graph.id
        if (navHostFragment.navController.handleDeepLink(intent) && selectedItemId != graphId) {
            selectedItemId = graphId
        }
    }

    return selectedNavController
}

private fun navHostTag(index: Int) = "bottomNavigation#$index"

/**
 * Reuses the NavHostFragment the FragmentManager restored, or adds a new one. commitNow runs its
 * onCreate, which sets the graph the caller reads.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, tag)
        .commitNow()
    return navHostFragment
}

private fun FragmentManager.isOnBackStack(backStackName: String): Boolean =
    (0 until backStackEntryCount).any { getBackStackEntryAt(it).name == backStackName }
