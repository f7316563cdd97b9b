/*
 * Extends ThreeDS2Service and exposes ThreeDsSdk.INSTANCE as DEFAULT.
 */
package app.text;

import com.alrovan.ipworks3ds.sdk.ThreeDS2Service;

public interface ThreeDs2Api extends ThreeDS2Service {
   ThreeDs2Api DEFAULT = ThreeDsSdk.INSTANCE;
}
