// Stand-in for the ad network's RewardItem (not the real SDK): it carries no amount; the app credits its own.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
