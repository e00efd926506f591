package com.melderel.mobilessecret.codes.activity;

/**
 * State that the screens share: the tapped brand, the ad ids and type read from FastSave on each
 * resume, and the FastSave key names they are read under.
 */
public class EUGeneralHelper {
    public static boolean is_show_open_ad = false;
    public static int pos_val = 0;

    public static String ad_mob_banner_ad_id = "";
    public static String ad_mob_interstitial_ad_id = "";
    public static String ad_mob_native_ad_id = "";
    public static String ad_mob_reward_ad_id = "";
    public static String ad_mob_open_ads_ad_id = "";
    public static String ad_type = "";
    public static String pub_id = "";
    public static String pub_id_code = "pub_id_code";

    public static String banner_code = "banner_code";
    public static String interstitial_code = "interstitial_code";
    public static String native_code = "native_code";
    public static String reward_code = "reward_code";
    public static String open_code = "open_code";
    public static String adtype = "adtype";
}
