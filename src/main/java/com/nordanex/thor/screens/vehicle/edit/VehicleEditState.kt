/*
 * Screen modes; the presenter sets ADDING when starting from a model.
 */
package com.nordanex.thor.screens.vehicle.edit

enum class VehicleEditState {
    ADDING, EDIT, VIEWING
}
