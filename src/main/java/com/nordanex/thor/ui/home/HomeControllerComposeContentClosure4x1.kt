/*
 * RxJava consumer that turns each instance data emission into the map's clustering threshold
 * state.
 */
package com.nordanex.thor.ui.home

import androidx.compose.runtime.MutableState
import com.nordanex.thor.R
import com.nordanex.thor.model.InstanceData
import io.reactivex.functions.Consumer

/**
 * Sets the map clustering threshold from instance data: the configured threshold when pins are
 * clustered, otherwise Integer.MAX_VALUE so that no cluster is ever formed.
 */
internal class HomeControllerComposeContentClosure4x1(
	private val controller: HomeController,
	private val clusteringThresholdState: MutableState<Int>
) : Consumer<InstanceData> {
	override fun accept(instanceData: InstanceData) {
		clusteringThresholdState.value = if (instanceData.clusterMapPins) {
			// The integer resource is read on every emission, so the value follows the current
			// configuration's resource qualifiers.
			controller.context.resources.getInteger(R.integer.map_clustering_threshold)
		} else {
			// No group of pins can reach this count.
			Integer.MAX_VALUE
		}
	}
}
