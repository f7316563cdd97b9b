/*
 * Declares an empty class that has no fields, constructors or methods.
 */
package com.nordanex.thor.util.seen_by_user

class SeenByUserTrackingService {
}
