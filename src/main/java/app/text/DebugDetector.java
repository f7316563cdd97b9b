package app.text;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.provider.Settings;

public class DebugDetector {
	public static int flags = 0;
	
	public static void runTamperChecks(int policy) {
		if (policy == 0)
			policy = 0xffffffff;
		ThreeDsSdk sdk = ThreeDsSdk.INSTANCE;				
		Context context = sdk.context;
		
		// 2: adb enabled or debuggable build
		if ((policy & 2) > 0 && (Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1 ||
				(context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0))
			DebugDetector.flags |= 2;
		// 0x10: installer check, only run while not yet recorded
		if ((policy & 0x10) > 0 && (DebugDetector.flags & 0x10) == 0 &&
				TamperDetector.checkInstaller(context, false))
			DebugDetector.flags |= 0x10;
		// 8: emulator, 4: debugger, 1: hooks; only the first hit is recorded
		if ((policy & 8)  > 0 && TamperDetector.isEmulator())
			DebugDetector.flags |= 8;
		else if ((policy & 4)  > 0 && Debug.isDebuggerConnected())
			DebugDetector.flags |= 4;
		else if ((policy & 1)  > 0 && TamperDetector.detectHooks())
			DebugDetector.flags |= 1;
		
		// Report each recorded finding; emulator, debugger and hooks also halt
		boolean stop = false;
		if ((DebugDetector.flags & 2) != 0) {
			sdk.raiseSecurityEvent(1, 7);
		}			
		if ((DebugDetector.flags & 0x10) != 0) {
			sdk.raiseSecurityEvent(3, 1);
		}			
		if ((DebugDetector.flags & 8) != 0) {
			sdk.raiseSecurityEvent(3, 5);
			stop = true;
		}
		if ((DebugDetector.flags & 4) != 0) {
			sdk.raiseSecurityEvent(2, 6);
			stop = true;
		}
		if ((DebugDetector.flags & 1) != 0) {
			sdk.raiseSecurityEvent(3, 4);
			stop = true;
		}	
		
		if (stop) {
			// Block until the halt task finishes
			Thread t = new Thread(new SecurityHaltTask());
			t.start();
			while (t.isAlive()) {
				try { Thread.sleep(1000); } catch (InterruptedException ex) { }
			}
		}						
	}
}
