package com.umeng;

/** 
 *  友盟R文件管理器，集中了所有的资源ID
 * 
 */
public final class R{
	private R(){}
	public static final class drawable{
		public static final int umeng_socialize_back_icon = 0x7f080553;
		public static final int umeng_socialize_btn_bg = 0x7f080554;
		public static final int umeng_socialize_copy = 0x7f080555;
		public static final int umeng_socialize_copyurl = 0x7f080556;
		public static final int umeng_socialize_delete = 0x7f080557;
		public static final int umeng_socialize_edit_bg = 0x7f080558;
		public static final int umeng_socialize_menu_default = 0x7f08055a;
		public static final int umeng_socialize_more = 0x7f08055b;
		public static final int umeng_socialize_share_music = 0x7f08055e;
		public static final int umeng_socialize_share_video = 0x7f08055f;
		public static final int umeng_socialize_share_web = 0x7f080560;
		private drawable(){}
	}
	public static final class id{
		public static final int progress_bar_parent=0x7f0a05d5;
		public static final int root=0x7f0a06a5;
		public static final int socialize_image_view=0x7f0a0761;
		public static final int socialize_text_view=0x7f0a0762;
		public static final int umeng_back=0x7f0a0b25;
		public static final int umeng_del=0x7f0a0b26;
		public static final int umeng_image_edge=0x7f0a0b27;
		public static final int umeng_share_btn=0x7f0a0b28;
		public static final int umeng_share_icon=0x7f0a0b29;
		public static final int umeng_socialize_follow=0x7f0a0b2a;
		public static final int umeng_socialize_follow_check=0x7f0a0b2b;
		public static final int umeng_socialize_share_bottom_area=0x7f0a0b2c;
		public static final int umeng_socialize_share_edittext=0x7f0a0b2d;
		public static final int umeng_socialize_share_titlebar=0x7f0a0b2e;
		public static final int umeng_socialize_share_word_num=0x7f0a0b2f;
		public static final int umeng_socialize_titlebar=0x7f0a0b30;
		public static final int umeng_title=0x7f0a0b31;
		public static final int umeng_web_title=0x7f0a0b32;
		public static final int webView=0x7f0a0b9c;
		private id(){}
	}
	public static final class layout{
		public static final int socialize_share_menu_item=0x7f0d0313;
		public static final int umeng_socialize_oauth_dialog=0x7f0d032a;
		public static final int umeng_socialize_share=0x7f0d032b;
		private layout(){}
	}
	public static final class string{
		public static final int app_name=0x7f130025;
		public static final int umeng_socialize_sharetodouban=0x7f130621;
		public static final int umeng_socialize_sharetolinkin=0x7f130622;
		public static final int umeng_socialize_sharetorenren=0x7f130623;
		public static final int umeng_socialize_sharetosina=0x7f130624;
		public static final int umeng_socialize_sharetotencent=0x7f130625;
		public static final int umeng_socialize_sharetotwitter=0x7f130626;
		private string(){}
	}
	public static final class style{
		public static final int Theme_UMDefault=0x7f140266;
		public static final int umeng_socialize_popup_dialog=0x7f1403e8;
		private style(){}
	}

}
