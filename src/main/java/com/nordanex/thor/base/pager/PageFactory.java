/*
 * Gives a pager, for each position, its Conductor controller and a string resource title, plus the
 * page count.
 */
package com.nordanex.thor.base.pager;

import androidx.annotation.StringRes;

import com.bluelinelabs.conductor.Controller;

/**
 * Pages of a pager screen: one controller and one title per position.
 */
public interface PageFactory {

    Controller get(int position);

    @StringRes
    int getTitleResourceId(int position);

    int getSize();
}
