/*
 * Stand-in for unnamed.RxPermissionAdapter (permission helper, not served): asks for a runtime
 * permission and emits whether it is granted, then completes.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class RxPermissionAdapter(private val activity: AppCompatActivity) {

    /** The request is made on the main thread; disposing before the answer drops the request. */
    fun request(permission: String): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val cancel = askPermission(activity, permission) { granted ->
                emitter.onNext(granted)
                emitter.onComplete()
            }
            emitter.setCancellable { cancel() }
        }.subscribeOn(AndroidSchedulers.mainThread())
}
