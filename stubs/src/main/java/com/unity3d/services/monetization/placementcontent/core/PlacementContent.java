// Stand-in for the Unity Ads SDK's PlacementContent (not served); the stand-in never hands one out.
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {
}
