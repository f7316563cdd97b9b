/*
 * Visibility predicate for the news-and-FAQ group: it is true when either FAQ or news is enabled,
 * and userCount is ignored.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.model.InstanceData

object DrawerPresenterPopulateTheMenuNewsAndFaqGroupClosure : (InstanceData, Int)->Boolean {
    override fun invoke(id: InstanceData, userCount: Int): Boolean {
        return (id.faqEnabled || id.newsEnabled)
    }
}
