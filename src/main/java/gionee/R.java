package gionee;

public final class R {
	public static final class attr {
	}
	public static final class color {
        public static final int zzzzz_gn_shutdown_button_text = 0x07050000;
	}
	public static final class  dimen {
        public static final int zzzzz_gn_shutdown_button_width=0x07060000;
        public static final int zzzzz_gn_shutdown_button_margin_top=0x07060001;
        public static final int zzzzz_gn_shutdown_button_text_margin_top=0x07060002;
        public static final int zzzzz_gn_shutdown_content_width=0x07060003;
        public static final int zzzzz_gn_shutdown_content_height=0x07060004;
        public static final int zzzzz_gn_shutdown_circle_margin_left=0x07060005;
        public static final int zzzzz_gn_shutdown_circle_margin_top=0x07060006;
        public static final int zzzzz_gn_reboot_circle_margin_left=0x07060007;
        public static final int zzzzz_gn_reboot_circle_margin_top=0x07060008;
	}
	public static final class drawable {
        public static final int zzzzz_gn_airplane_view=0x07020000;
        public static final int zzzzz_gn_airplane_view_on=0x07020001;
        public static final int zzzzz_gn_bg_view=0x07020002;
        public static final int zzzzz_gn_shutdown_view=0x07020052;
        public static final int zzzzz_gn_voice_view=0x07020080;
        public static final int zzzzz_gn_voice_view_on=0x07020081;
        public static final int zzzzz_gn_bg_view_press=0x07020003;
        public static final int zzzzz_gn_perm_dialogtitle=0x07020004;
        public static final int zzzzz_gn_selector_perm_button=0x0702004e;
        public static final int zzzzz_gn_shutdown_button_bg=0x07020050;
        public static final int zzzzz_gn_shutdown_circle=0x07020051;
        public static final int zzzzz_gn_ripple_style_drawable=0x0702004d;
        public static final int zzzzz_gn_ripple_drawable=0x0702004c;
        public static final int zzzzz_gn_shutdown=0x0702004f;
        
        public static final int zzzzz_gn_reboot_view=0x0702004b;
        public static final int zzzzz_gn_reboot_01=0x07020005;
        public static final int zzzzz_gn_reboot_02=0x07020006;
        public static final int zzzzz_gn_reboot_03=0x07020007;
        public static final int zzzzz_gn_reboot_04=0x07020008;
        public static final int zzzzz_gn_reboot_05=0x07020009;
        public static final int zzzzz_gn_reboot_06=0x0702000a;
        public static final int zzzzz_gn_reboot_07=0x0702000b;
        public static final int zzzzz_gn_reboot_08=0x0702000c;
        public static final int zzzzz_gn_reboot_09=0x0702000d;
        public static final int zzzzz_gn_reboot_10=0x0702000e;
        public static final int zzzzz_gn_reboot_11=0x0702000f;
        public static final int zzzzz_gn_reboot_12=0x07020010;
        public static final int zzzzz_gn_reboot_13=0x07020011;
        public static final int zzzzz_gn_reboot_14=0x07020012;
        public static final int zzzzz_gn_reboot_15=0x07020013;
        public static final int zzzzz_gn_reboot_16=0x07020014;
        public static final int zzzzz_gn_reboot_17=0x07020015;
        public static final int zzzzz_gn_reboot_18=0x07020016;
        public static final int zzzzz_gn_reboot_19=0x07020017;
        public static final int zzzzz_gn_reboot_20=0x07020018;
        public static final int zzzzz_gn_reboot_21=0x07020019;
        public static final int zzzzz_gn_reboot_22=0x0702001a;
        public static final int zzzzz_gn_reboot_23=0x0702001b;
        public static final int zzzzz_gn_reboot_24=0x0702001c;
        public static final int zzzzz_gn_reboot_25=0x0702001d;
        public static final int zzzzz_gn_reboot_26=0x0702001e;
        public static final int zzzzz_gn_reboot_27=0x0702001f;
        public static final int zzzzz_gn_reboot_28=0x07020020;
        public static final int zzzzz_gn_reboot_29=0x07020021;
        public static final int zzzzz_gn_reboot_30=0x07020022;
        public static final int zzzzz_gn_reboot_31=0x07020023;
        public static final int zzzzz_gn_reboot_32=0x07020024;
        public static final int zzzzz_gn_reboot_33=0x07020025;
        public static final int zzzzz_gn_reboot_34=0x07020026;
        public static final int zzzzz_gn_reboot_35=0x07020027;
        public static final int zzzzz_gn_reboot_36=0x07020028;
        public static final int zzzzz_gn_reboot_37=0x07020029;
        public static final int zzzzz_gn_reboot_38=0x0702002a;
        public static final int zzzzz_gn_reboot_39=0x0702002b;
        public static final int zzzzz_gn_reboot_40=0x0702002c;
        public static final int zzzzz_gn_reboot_41=0x0702002d;
        public static final int zzzzz_gn_reboot_42=0x0702002e;
        public static final int zzzzz_gn_reboot_43=0x0702002f;
        public static final int zzzzz_gn_reboot_44=0x07020030;
        public static final int zzzzz_gn_reboot_45=0x07020031;
        public static final int zzzzz_gn_reboot_46=0x07020032;
        public static final int zzzzz_gn_reboot_47=0x07020033;
        public static final int zzzzz_gn_reboot_48=0x07020034;
        public static final int zzzzz_gn_reboot_49=0x07020035;
        public static final int zzzzz_gn_reboot_50=0x07020036;
        public static final int zzzzz_gn_reboot_51=0x07020037;
        public static final int zzzzz_gn_reboot_52=0x07020038;
        public static final int zzzzz_gn_reboot_53=0x07020039;
        public static final int zzzzz_gn_reboot_54=0x0702003a;
        public static final int zzzzz_gn_reboot_55=0x0702003b;
        public static final int zzzzz_gn_reboot_56=0x0702003c;
        public static final int zzzzz_gn_reboot_57=0x0702003d;
        public static final int zzzzz_gn_reboot_58=0x0702003e;
        public static final int zzzzz_gn_reboot_59=0x0702003f;
        public static final int zzzzz_gn_reboot_60=0x07020040;
        public static final int zzzzz_gn_reboot_61=0x07020041;
        public static final int zzzzz_gn_reboot_62=0x07020042;
        public static final int zzzzz_gn_reboot_63=0x07020043;
        public static final int zzzzz_gn_reboot_64=0x07020044;
        public static final int zzzzz_gn_reboot_65=0x07020045;
        public static final int zzzzz_gn_reboot_66=0x07020046;
        public static final int zzzzz_gn_reboot_67=0x07020047;
        public static final int zzzzz_gn_reboot_68=0x07020048;
        public static final int zzzzz_gn_reboot_69=0x07020049;
        public static final int zzzzz_gn_reboot_70=0x0702004a;
        
        public static final int zzzzz_gn_shuttingdown_01=0x07020053;
        public static final int zzzzz_gn_shuttingdown_02=0x07020054;
        public static final int zzzzz_gn_shuttingdown_03=0x07020055;
        public static final int zzzzz_gn_shuttingdown_04=0x07020056;
        public static final int zzzzz_gn_shuttingdown_05=0x07020057;
        public static final int zzzzz_gn_shuttingdown_06=0x07020058;
        public static final int zzzzz_gn_shuttingdown_07=0x07020059;
        public static final int zzzzz_gn_shuttingdown_08=0x0702005a;
        public static final int zzzzz_gn_shuttingdown_09=0x0702005b;
        public static final int zzzzz_gn_shuttingdown_10=0x0702005c;
        public static final int zzzzz_gn_shuttingdown_11=0x0702005d;
        public static final int zzzzz_gn_shuttingdown_12=0x0702005e;
        public static final int zzzzz_gn_shuttingdown_13=0x0702005f;
        public static final int zzzzz_gn_shuttingdown_14=0x07020060;
        public static final int zzzzz_gn_shuttingdown_15=0x07020061;
        public static final int zzzzz_gn_shuttingdown_16=0x07020062;
        public static final int zzzzz_gn_shuttingdown_17=0x07020063;
        public static final int zzzzz_gn_shuttingdown_18=0x07020064;
        public static final int zzzzz_gn_shuttingdown_19=0x07020065;
        public static final int zzzzz_gn_shuttingdown_20=0x07020066;
        public static final int zzzzz_gn_shuttingdown_21=0x07020067;
        public static final int zzzzz_gn_shuttingdown_22=0x07020068;
        public static final int zzzzz_gn_shuttingdown_23=0x07020069;
        public static final int zzzzz_gn_shuttingdown_24=0x0702006a;
        public static final int zzzzz_gn_shuttingdown_25=0x0702006b;
        public static final int zzzzz_gn_shuttingdown_26=0x0702006c;
        public static final int zzzzz_gn_shuttingdown_27=0x0702006d;
        public static final int zzzzz_gn_shuttingdown_28=0x0702006e;
        public static final int zzzzz_gn_shuttingdown_29=0x0702006f;
        public static final int zzzzz_gn_shuttingdown_30=0x07020070;
        public static final int zzzzz_gn_shuttingdown_31=0x07020071;
        public static final int zzzzz_gn_shuttingdown_32=0x07020072;
        public static final int zzzzz_gn_shuttingdown_33=0x07020073;
        public static final int zzzzz_gn_shuttingdown_34=0x07020074;
        public static final int zzzzz_gn_shuttingdown_35=0x07020075;
        public static final int zzzzz_gn_shuttingdown_36=0x07020076;
        public static final int zzzzz_gn_shuttingdown_37=0x07020077;
        public static final int zzzzz_gn_shuttingdown_38=0x07020078;
        public static final int zzzzz_gn_shuttingdown_39=0x07020079;
        public static final int zzzzz_gn_shuttingdown_40=0x0702007a;
        public static final int zzzzz_gn_shuttingdown_41=0x0702007b;
        public static final int zzzzz_gn_shuttingdown_42=0x0702007c;
        public static final int zzzzz_gn_shuttingdown_43=0x0702007d;
        public static final int zzzzz_gn_shuttingdown_44=0x0702007e;
        public static final int zzzzz_gn_shuttingdown_45=0x0702007f;        
	}
	public static final class id {
        public static final int show_details=0x070a001f;
        public static final int go_to_sysmgr=0x070a001c;
        public static final int mv_to_sdcard=0x070a001d;
        public static final int delete_in_filemgr=0x070a001e;
        public static final int permission_item=0x070a0000;
        public static final int zzzzz_gn_perm_icon=0x070a0001;
        public static final int zzzzz_gn_permission_group=0x070a0002;
        public static final int zzzzz_gn_permission_list=0x070a0003;
        public static final int zzzzz_gn_permission_checkbox=0x070a0004;
        
        public static final int zzzzz_gn_list_divider=0x070a0005;
        public static final int zzzzz_gn_no_permissions=0x070a0006;
        public static final int zzzzz_gn_dangerous_perms_list=0x070a0007;
        
        public static final int zzzzz_gn_show_more=0x070a0008;
        
        public static final int zzzzz_gn_show_more_text=0x070a0009;
        
        public static final int zzzzz_gn_show_more_icon=0x070a000a;
        
        public static final int zzzzz_gn_non_dangerous_perms_list=0x070a000b;
        public static final int zzzzz_gn_reboot_layout=0x070a000e;        
        public static final int zzzzz_gn_reboot_image=0x070a000f;
        public static final int zzzzz_gn_reboot_text=0x070a0010;
        public static final int zzzzz_gn_shut_layout=0x070a000c;
        public static final int zzzzz_gn_shut_content=0x070a000d;
        public static final int zzzzz_gn_shutdown_layout=0x070a0011;
        public static final int zzzzz_gn_shutdown_image=0x070a0012;
        public static final int zzzzz_gn_shutdown_text=0x070a0013;
        public static final int zzzzz_gn_shut_airplane_layout=0x070a0014;
        public static final int zzzzz_gn_shut_airplane_image=0x070a0015;
        public static final int zzzzz_gn_shut_airplane_text=0x070a0016;
        public static final int zzzzz_gn_shut_voice_layout=0x070a0017;
        public static final int zzzzz_gn_shut_voice_image=0x070a0018;
        public static final int zzzzz_gn_shut_voice_text=0x070a0019;
        public static final int zzzzz_gn_shutdown_circle=0x070a001a;
        public static final int zzzzz_gn_reboot_circle=0x070a001b;
        public static final int zzzzz_gn_permDialogIcon=0x070a0020;
        public static final int zzzzz_gn_permDialogTitle=0x070a0021;
        public static final int zzzzz_gn_permDialogMessage=0x070a0022;
        public static final int zzzzz_gn_permDialogMessageMore=0x070a0023;
        public static final int zzzzz_gn_permDialogCheckBox=0x070a0024;
        public static final int zzzzz_gn_permButtonSetting=0x070a0025;
        public static final int zzzzz_gn_permButtonAllow=0x070a0027;
        public static final int zzzzz_gn_permButtonReject=0x070a0026;
        
        public static final int zzzzz_gn_radio=0x070a002a;
        public static final int zzzzz_gn_text1=0x070a0028;
        public static final int zzzzz_gn_text2=0x070a0029;
	}
	public static final class layout {
		public static final int zzzzz_gn_simple_list_item_2_single_choice=0x07030005;
        public static final int zzzzz_gn_global_actions=0x07030002;
        public static final int zzzzz_gn_app_perms_summary=0x07030001;
        public static final int zzzzz_gn_app_permission_item=0x07030000;
        public static final int zzzzz_gn_perm_dialog=0x07030004;
        
        public static final int zzzzz_gn_memoryfull_list=0x07030003;
        
	}
	public static final class array {
		public static final int zzzzz_gn_ongoing_list=0x07080000;
        public static final int zzzzz_gn_default_important_list=0x07080001;
	}
	public static final class string {
        public static final int zzzzz_gn_time_title=0x07070001;
        public static final int zzzzz_gn_update_time_title=0x07070000;
        public static final int zzzzz_gn_fail_update_time=0x07070002;
        public static final int zzzzz_gn_perm_title=0x07070003;
        public static final int zzzzz_gn_perm_meg=0x07070004;
        public static final int zzzzz_gn_perm_setting=0x07070005;
        public static final int zzzzz_gn_perm_ok=0x07070006;
        public static final int zzzzz_gn_perm_cancel=0x07070007;
        public static final int zzzzz_gn_perm_more=0x07070008;
        public static final int zzzzz_gn_perm_default=0x07070009;
        
        public static final int zzzzz_gn_default_permission_group=0x0707000a;
        
        public static final int zzzzz_gn_permissions_format=0x0707000b;
        public static final int zzzzz_gn_permlab_readMms=0x0707000c;
        public static final int zzzzz_gn_permlab_writeMms=0x0707000d;
        public static final int zzzzz_gn_perm_send_mms=0x0707000e;
        public static final int zzzzz_gn_perm_remember_my_choice=0x0707000f;
        public static final int zzzzz_gn_perms_hide=0x07070010;
        public static final int zzzzz_gn_perms_show_all=0x07070011;
        public static final int zzzzz_gn_aerr_title=0x07070012;
        public static final int zzzzz_gn_anr_title=0x07070013;
        public static final int zzzzz_gn_close_dialog=0x07070014;
        public static final int zzzzz_gn_send_error_log=0x07070015;
        public static final int zzzzz_gn_installed_protect_dialog_title=0x07070016;
        public static final int zzzzz_gn_installed_protect_dialog_message=0x07070017;
        public static final int zzzzz_gn_installed_protect_dialog_ok=0x07070018;
        public static final int zzzzz_gn_installed_protect_dialog_cancel=0x07070019;
        public static final int zzzzz_gn_no_permissions=0x0707001a;
        
        public static final int zzzzz_gn_shutdown_text=0x0707001b;
        
        public static final int zzzzz_gn_reboot_text=0x0707001c;
        
        public static final int zzzzz_gn_airplane_text=0x0707001d;
        
        public static final int zzzzz_gn_voice_text=0x0707001e;  
        
        public static final int zzzzz_gn_memoryfull_hint=0x0707001f;  
        
        public static final int zzzzz_gn_memoryfull_noboot_hint=0x07070020; 
        
        public static final int zzzzz_gn_memoryfull_dialog_title=0x07070021;  
        
        public static final int zzzzz_gn_memoryfull_goto_sysmgr=0x07070022;
        
        public static final int zzzzz_gn_memoryfull_move_to_sdcard=0x07070023;
        
        public static final int zzzzz_gn_memoryfull_card_inserted=0x07070024;
        
        public static final int zzzzz_gn_memoryfull_delete_files=0x07070025;
        
        public static final int zzzzz_gn_memoryfull_show_details=0x07070026;
        
        public static final int zzzzz_gn_memoryfull_do_nothing=0x07070027;
        
        public static final int zzzzz_gn_memoryfull_do_now=0x07070028;
        
        public static final int zzzzz_gn_memoryfull_notification_title=0x07070029;
        
        public static final int zzzzz_gn_memoryfull_notification_content=0x0707002a;
        
        public static final int zzzzz_gn_memoryfull_extreme_low=0x0707002b;
        
        public static final int zzzzz_gn_memoryfull_extreme_low_content=0x0707002c;
        
        public static final int zzzzz_gn_clone_suffix=0x0707002d;
	}
	public static final class style {
		public static final int zzzzz_gn_global_actions_style=0x07090000;
	}
	public static final class anim {
        public static final int zzzzz_gn_shutdown_circle_scale=0x07040002;
        public static final int zzzzz_gn_shutdown_rotate=0x07040005;
        public static final int zzzzz_gn_start_shutdown=0x07040008;
        public static final int zzzzz_gn_start_airplane=0x07040006;
        public static final int zzzzz_gn_start_voice=0x07040009;
        public static final int zzzzz_gn_start_reboot=0x07040007;
        public static final int zzzzz_gn_shutdown_dialog_enter_anim=0x07040003;
        public static final int zzzzz_gn_shutdown_dialog_exit_anim=0x07040004;
        public static final int zzzzz_gn_shutdown=0x07040001;
        public static final int zzzzz_gn_reboot=0x07040000;
    }
}
