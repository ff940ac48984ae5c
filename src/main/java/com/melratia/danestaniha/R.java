package com.melratia.danestaniha;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class array {
        public static final int fonts=0x7f060000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int aboutt=0x7f020000;
        public static final int abt_er=0x7f020001;
        public static final int abt_mail=0x7f020002;
        public static final int adat=0x7f020003;
        public static final int afsordegi=0x7f020004;
        public static final int angosht=0x7f020005;
        public static final int anti=0x7f020006;
        public static final int araq=0x7f020007;
        public static final int asal=0x7f020008;
        public static final int boqalamo=0x7f020009;
        public static final int calsiom=0x7f02000a;
        public static final int charbisoz=0x7f02000b;
        public static final int cheshm=0x7f02000c;
        public static final int darchin=0x7f02000d;
        public static final int darman=0x7f02000e;
        public static final int edrar=0x7f02000f;
        public static final int fekr=0x7f020010;
        public static final int formol=0x7f020011;
        public static final int hendevane=0x7f020012;
        public static final int heram=0x7f020013;
        public static final int ic_launcher=0x7f020014;
        public static final int img_def=0x7f020015;
        public static final int itm_isfavv=0x7f020016;
        public static final int itm_issee=0x7f020017;
        public static final int itm_nofav=0x7f020018;
        public static final int itm_nosee=0x7f020019;
        public static final int itm_share=0x7f02001a;
        public static final int khab=0x7f02001b;
        public static final int khavas=0x7f02001c;
        public static final int khoropof=0x7f02001d;
        public static final int khoshkipost=0x7f02001e;
        public static final int kolie=0x7f02001f;
        public static final int limo=0x7f020020;
        public static final int magas=0x7f020021;
        public static final int main_about=0x7f020022;
        public static final int main_all=0x7f020023;
        public static final int main_setting=0x7f020024;
        public static final int mesvak=0x7f020025;
        public static final int miveh=0x7f020026;
        public static final int mozic=0x7f020027;
        public static final int ofonat=0x7f020028;
        public static final int omr=0x7f020029;
        public static final int otism=0x7f02002a;
        public static final int padash=0x7f02002b;
        public static final int peste=0x7f02002c;
        public static final int pirnashavid=0x7f02002d;
        public static final int qahve=0x7f02002e;
        public static final int qaza=0x7f02002f;
        public static final int rangmive=0x7f020030;
        public static final int roqan=0x7f020031;
        public static final int saat=0x7f020032;
        public static final int sabzchay=0x7f020033;
        public static final int sam=0x7f020034;
        public static final int sardard=0x7f020035;
        public static final int search=0x7f020036;
        public static final int search_background=0x7f020037;
        public static final int sefide=0x7f020038;
        public static final int sekte=0x7f020039;
        public static final int sett_andaze=0x7f02003a;
        public static final int sett_entekhabghalam=0x7f02003b;
        public static final int sett_menha=0x7f02003c;
        public static final int sett_mosbat=0x7f02003d;
        public static final int sett_nuroff=0x7f02003e;
        public static final int sett_nuron=0x7f02003f;
        public static final int sett_txtnur=0x7f020040;
        public static final int sharbat=0x7f020041;
        public static final int shekast=0x7f020042;
        public static final int test=0x7f020043;
        public static final int vitaminc=0x7f020044;
        public static final int zard=0x7f020045;
    }
    public static final class id {
        public static final int ImageView01=0x7f090001;
        public static final int abt_about=0x7f090005;
        public static final int action_settings=0x7f090021;
        public static final int ad=0x7f09001c;
        public static final int editText1=0x7f09000c;
        public static final int imageView1=0x7f090000;
        public static final int imageView2=0x7f090013;
        public static final int itm_img=0x7f09001d;
        public static final int itm_isfav=0x7f09001f;
        public static final int itm_issee=0x7f090020;
        public static final int itm_namDastan=0x7f09001e;
        public static final int main_about=0x7f090007;
        public static final int main_all=0x7f09000a;
        public static final int main_fav=0x7f090006;
        public static final int main_josteju=0x7f090008;
        public static final int main_setting=0x7f090009;
        public static final int radio0=0x7f09000e;
        public static final int radioGroup1=0x7f09000b;
        public static final int radioGroup2=0x7f09000d;
        public static final int scrollView1=0x7f090010;
        public static final int search_et=0x7f09000f;
        public static final int sett_font=0x7f090012;
        public static final int sett_nur=0x7f090011;
        public static final int sett_text=0x7f090016;
        public static final int show_ax=0x7f09001a;
        public static final int show_fav=0x7f090019;
        public static final int show_namedastan=0x7f09001b;
        public static final int show_see=0x7f090018;
        public static final int show_share=0x7f090017;
        public static final int sett_manfi=0x7f090015;
        public static final int sett_mosbat=0x7f090014;
        public static final int textView1=0x7f090002;
        public static final int textView2=0x7f090003;
        public static final int textView3=0x7f090004;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_search=0x7f030002;
        public static final int activity_setting=0x7f030003;
        public static final int activity_show_dastan=0x7f030004;
        public static final int item=0x7f030005;
    }
    public static final class menu {
        public static final int about=0x7f080000;
        public static final int main=0x7f080001;
        public static final int search=0x7f080002;
        public static final int setting=0x7f080003;
        public static final int show_dastan=0x7f080004;
        public static final int splash=0x7f080005;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int hint=0x7f050005;
        public static final int title_activity_about=0x7f050007;
        public static final int title_activity_search=0x7f050004;
        public static final int title_activity_setting=0x7f050008;
        public static final int title_activity_show_dastan=0x7f050003;
        public static final int title_activity_splash=0x7f050006;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
