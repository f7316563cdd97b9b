/*
 * Declares LocationHeader as an empty class with no members or behaviour.
 */
package com.nordanex.thor.screens.charging.current_v3.location

class LocationHeader
