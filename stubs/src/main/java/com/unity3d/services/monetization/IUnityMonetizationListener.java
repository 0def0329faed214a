// Stand-in for the Unity Ads SDK's IUnityMonetizationListener (not served); the stand-in never calls it.
package com.unity3d.services.monetization;

/**
 * Has no methods, unlike Unity's, which reports placement content readiness.
 */
public interface IUnityMonetizationListener {
}
