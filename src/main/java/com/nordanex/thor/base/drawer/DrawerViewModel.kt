/*
 * Screen-scoped holder of drawer state as BehaviorRelays, so each new subscriber gets the latest
 * value at once. Each stream is exposed as an Observable to read and a Consumer to write. Writers
 * push the user name, the menu data, the visible item ids and the hidden top-menu ids.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.di.ScreenScope
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class DrawerViewModel @Inject constructor() {
    /**
     * Starts as None, so subscribers to user() get a value before any user is pushed.
     */
    private val userName = BehaviorRelay.createDefault<Optional<String>>(None)
    private val itemsVisibilityRelay: BehaviorRelay<List<Int>> = BehaviorRelay.create<List<Int>>()
    private val menuItemsRelay: BehaviorRelay<MenuItemsData> = BehaviorRelay.create<MenuItemsData>()
    //topMenuItemsInvisibleRelay: contains menu items which should be invisible. So all items are visible, except those in this list.
    private val topMenuItemsInvisibleRelay = BehaviorRelay.create<List<Int>>()

    fun user(): Observable<Optional<String>> {
        return userName
    }

    fun processUserChanged(): Consumer<Optional<String>> {
        return Consumer{ userName.accept(it)}
    }

    fun menuItems(): Observable<MenuItemsData> {
        return menuItemsRelay
    }

    /**
     * Returns the relay itself as the Consumer; each accepted value replaces the previous menu and
     * is replayed to later menuItems() subscribers.
     */
    fun menuItemsUpdate(): Consumer<MenuItemsData> {
        return menuItemsRelay
    }

    /**
     * Copies the last emitted ids into a set, adds or removes id, then emits the whole list again.
     * For example, [1,2] with (3, true) gives [1,2,3], then (1, false) gives [2,3]. Duplicate ids
     * collapse, and removing an absent id re-emits the list unchanged.
     */
    fun setVisibility(id: Int, visibility: Boolean) {
        val itemIds = if(itemsVisibilityRelay.hasValue()) {
            itemsVisibilityRelay.value!!.toMutableSet()
        } else {
            mutableSetOf<Int>()
        }

        if(visibility) {
            itemIds.add(id)
        }else{
            itemIds.remove(id)
        }

        itemsVisibilityRelay.accept(itemIds.toList())
    }

    /**
     * Replaces the entire visible-id list rather than merging into it as setVisibility does.
     */
    fun processVisibleItems(): Consumer<List<Int>> {
        return Consumer{itemsVisibilityRelay.accept(it)}
    }

    fun topMenuInvisibleItems(): Observable<List<Int>> {
        return topMenuItemsInvisibleRelay
    }

    fun topMenuInvisibleItemsUpdate(): Consumer<List<Int>> {
        return topMenuItemsInvisibleRelay
    }
}
