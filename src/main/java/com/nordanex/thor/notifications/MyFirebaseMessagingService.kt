/*
 * Turns incoming Firebase Cloud Messaging pushes into either an in-app broadcast or a system
 * notification, and keeps the device token registered. A message with a notification payload that
 * arrives while the app is in the foreground is routed by its MessageType data entry: known types
 * go out as a local broadcast for the running UI, and others become system notifications.
 * Data-only messages become system notifications. Dagger fills the repositories in onCreate, and
 * the token subscription is held in a disposable set that is cleared on destroy.
 */
package com.nordanex.thor.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.nordanex.thor.R
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.model.enums.NotificationTypes
import com.nordanex.thor.notifications.NotificationData.BODY
import com.nordanex.thor.notifications.NotificationData.INVOICE_ID
import com.nordanex.thor.notifications.NotificationData.RICH_CONTENT
import com.nordanex.thor.notifications.NotificationData.TITLE
import com.nordanex.thor.util.areNotificationsEnabled
import com.nordanex.thor.util.isAppInForeground
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.random.Random
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

	@Inject
	lateinit var duskyPrivateRepository: DuskyPrivateRepository

	@Inject
	lateinit var authPreferences: AuthPreferences

	@Inject
	lateinit var authRepository: AuthRepository

	@Inject
	lateinit var localisationService: LocalisationService

	/**
	 * Holds the subscription made in onNewToken so onDestroy can clear it.
	 */
	private val disposables = CompositeDisposable()

	override fun onCreate() {
		// Injection runs before super.onCreate so the lateinit fields are set before any callback
		// can use them.
		AndroidInjection.inject(this)
		super.onCreate()
	}

	override fun onNewToken(token: String) {
		// Only the first authentication state is read. The token is saved locally whether that
		// state is true or false, and also when the stream fails or ends empty, but it is sent to
		// the server only for an authenticated user.
		disposables.add(
			authRepository
				.isUserAuthenticated()
				.firstOrError()
				.subscribe(
					{ isAuthenticated ->
						if (isAuthenticated)
							// This inner subscription is not added to disposables, so clearing
							// them in onDestroy does not cancel it, and its errors are only
							// logged.
							duskyPrivateRepository.subscribeToNotifications(token).subscribe({}, { Timber.e(it) })
						authPreferences.updateFCMToken(token)
					},
					{
						authPreferences.updateFCMToken(token)
					})
		)
	}

	override fun onMessageReceived(notificationMessage: RemoteMessage) {
		super.onMessageReceived(notificationMessage)
		// When the user has turned notifications off, the message is dropped before anything is
		// logged or shown.
		if (!this.areNotificationsEnabled())
			return

		// Check if message contains a notification payload.
		if (notificationMessage.notification != null) {
			// If the message has a notification payload but the app is not in the foreground, this
			// method posts nothing itself.
			if (isAppInForeground()) {
				with(notificationMessage.data["MessageType"]) {
					when (this) {
						// Account, payment, marketing and technical types are handed to the
						// running UI instead of the tray.
						NotificationTypes.USER_ACCOUNT_BLOCKED.value,
						NotificationTypes.USER_PAYMENT_BLOCKED.value,
						NotificationTypes.USER_PAYMENT_UNBLOCKED.value,
						NotificationTypes.MARKETING.value,
						NotificationTypes.TECHNICAL.value ->
							onForegroundNotification(notificationMessage)
						// Coupon types take the same path but are flagged so receivers can tell
						// them apart.
						NotificationTypes.NEW_COUPONS.value,
						NotificationTypes.NEW_COUPONS_TESTING.value ->
							onForegroundNotification(notificationMessage, true)
						else -> onDefaultNotification(notificationMessage)
					}
				}
			}
		} else
			onDefaultNotification(notificationMessage)
		Timber.d("Firebase Notification $notificationMessage")
	}

	/**
	 * Packs the notification text and selected data entries into a Bundle stored under the DATA
	 * key. It sends that Bundle with the INTENT_SHOW_NOTIFICATION action through
	 * LocalBroadcastManager, so only receivers inside this process get it. A missing title or body
	 * becomes an empty string, while missing InvoiceId, MessageType or richContent entries are
	 * stored as null.
	 */
	private fun onForegroundNotification(
		notificationMessage: RemoteMessage,
		couponNotification: Boolean = false) {
		val intent = Intent(
			INTENT_SHOW_NOTIFICATION)
		val notificationData = Bundle()
		notificationData.putString(TITLE.key, notificationMessage.notification?.title ?: "")
		notificationData.putString(BODY.key, notificationMessage.notification?.body ?: "")
		notificationData.putString(INVOICE_ID.key, notificationMessage.data[INVOICE_ID.key])
		notificationData.putString("MessageType", notificationMessage.data["MessageType"])
		notificationData.putString(
			RICH_CONTENT.key, notificationMessage.data[RICH_CONTENT.key])
		notificationData.putBoolean("CouponNotification", couponNotification)
		intent.putExtra(NotificationData.DATA.key, notificationData)
		LocalBroadcastManager.getInstance(MyApplication.context).sendBroadcast(intent)
	}

	/**
	 * Posts to the channel id from R.string.charging_channel, the same id getNotificationChannel
	 * builds, so the created channel and the notification match.
	 */
	private fun onDefaultNotification(notificationMessage: RemoteMessage) {
		sendNotification(
			notificationMessage.notification?.title ?: "",
			notificationMessage.notification?.body ?: "",
			getString(R.string.charging_channel),
			getNotificationChannel(),
			notificationMessage.data)
	}

	private fun sendNotification(
		title: String?,
		messageBody: String,
		channelId: String,
		notificationChannel: NotificationChannel?,
		data: Map<String, String>?,
	) {
		val intent = Intent(this, MainActivity::class.java).apply {
			action = Intent.ACTION_MAIN
			addCategory(Intent.CATEGORY_LAUNCHER)
			flags =
				Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
		}

		// Every data entry is copied into the extras. The title is written after them, so it
		// replaces any Title entry from the data.
		val bundle = Bundle()
		data?.forEach { (key, value) -> bundle.putString(key, value) }
		title?.let { bundle.putString(TITLE.key, it) }
		intent.putExtras(bundle)

		// One random value serves as both the PendingIntent request code and the notification id.
		// Each message therefore gets its own tray entry and its own PendingIntent, and
		// FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier one.
		val requestCode = Random.nextInt()
		val pendingIntent: PendingIntent = PendingIntent.getActivity(
			this,
			requestCode,
			intent,
			PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
		)
		val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
		val notificationBuilder = NotificationCompat.Builder(this, channelId)
			.setSmallIcon(R.mipmap.ic_launcher)
			.setContentTitle(title)
			.setContentText(messageBody)
			.setAutoCancel(true)
			.setSound(defaultSoundUri)
			.setContentIntent(pendingIntent)
		val notificationManager =
			getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		// Since android Oreo notification channel is needed.
		notificationChannel?.let {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				notificationManager.createNotificationChannel(it)
			}
		}
		notificationManager.notify(requestCode, notificationBuilder.build())
	}

	override fun onDestroy() {
		disposables.clear()
		super.onDestroy()
	}

	companion object {
		const val INTENT_SHOW_NOTIFICATION = "showNotificationIntent"
	}

	/**
	 * Returns null below Oreo, where channels do not exist. Otherwise it builds a
	 * default-importance channel whose id and visible name are both the charging_channel string.
	 */
	private fun getNotificationChannel(): NotificationChannel? {
		// Since android Oreo notification channel is needed.
		var notificationChannel: NotificationChannel? = null
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notificationChannel = NotificationChannel(getString(R.string.charging_channel),
				getString(R.string.charging_channel),
				NotificationManager.IMPORTANCE_DEFAULT)
		}
		return notificationChannel
	}
}
