package com.lornerix.newuieasyc.initDataUtil;

import com.lornerix.newuieasyc.R;

/**
 * The Class ImageUtils.
 */
public class ImageUtils {

	/** The device icons. */
	public static Integer[] icon = { R.drawable.icon_common_bed,
			R.drawable.icon_common_bed, R.drawable.icon_twoback_bed,
			R.drawable.icon_sofa, R.drawable.icon_curtaintwo,
			R.drawable.icon_curtain_curly, R.drawable.icon_airer,
			R.drawable.icon_singleback, R.drawable.icon_raisebed,
			R.drawable.icon_pushbed, R.drawable.icon_cup25bcrs,
			R.drawable.icon_cup25bcr, R.drawable.icon_cup242blr,
			R.drawable.icon_cup252bcl, R.drawable.icon_cup252bc,
			R.drawable.sofa_three_all_unselectd,
			R.drawable.sofa_three_h_unselected, R.drawable.sofa_m_unselected,
			R.drawable.sofa_hm, R.drawable.icon_cup251bclr,
			R.drawable.icon_cup24blr, R.drawable.icon_cup253bcr,
			R.drawable.bed_2head_all_unselect, R.drawable.sofa_bed_unselect,
			R.drawable.tea_table_unselect, R.drawable.icon_curtain,
			R.drawable.icon_cup25bclmr, R.drawable.sofa_two_all_unselectd,
			R.drawable.sofa_one_yb, R.drawable.sofa_four_all };

	/** The image of sofa heat. */
	public static int[] sofa_heat = { R.drawable.sofa_three_h_unselected,
			R.drawable.sofa_one_h_selected, R.drawable.sofa_two_h_selected,
			R.drawable.sofa_three_h_selected };

	/** The image of sofa massage. */
	public static int[] sofa_massage = { R.drawable.sofa_m_unselected,
			R.drawable.sofa_one_m_selected, R.drawable.sofa_two_m_selected,
			R.drawable.sofa_three_m_selected };

	/** The image of sofa hm. */
	public static int[] sofa_hm = { R.drawable.sofa_hm,
			R.drawable.sofa_one_h_one_m };

	/** The image of icon button. */
	public static int[] iconbutton = {

	R.drawable.btn_led_open, R.drawable.btn_led_close,

	R.drawable.icon_long_memory1_zu,

	R.drawable.icon_long_memory2_zu,

	R.drawable.control_btn_longsquare_massage_0,

	R.drawable.control_btn_longsquare_massage_1,

	R.drawable.control_btn_longsquare_massage_2,

	R.drawable.control_btn_longsquare_massage_3,

	R.drawable.control_btn_longsquare_heat_0,

	R.drawable.control_btn_longsquare_heat_1,

	R.drawable.control_btn_longsquare_heat_2,

	R.drawable.control_btn_longsquare_heat_3,

	R.drawable.icon_squre_memory1_zu,

	R.drawable.icon_squre_memory2_zu,

	R.drawable.btn_rgbled_open,

	R.drawable.btn_longsqure_led_open,

	R.drawable.btn_longsqure_led_close,

	R.drawable.icon_yb_btn,

	R.drawable.icon_yb_btn_select

	};

	/** The image of big sofa. */
	public static int[] img_big_sofa = {

	R.drawable.sofa_big_unselect,

	R.drawable.sofa_big_back,

	R.drawable.sofa_big_foot,

	R.drawable.sofa_big_head,

	R.drawable.sofa_big_middle,

	R.drawable.sofa_big_backfoot,

	R.drawable.sofa_big_backmiddle,

	R.drawable.sofa_big_backfoothead,

	R.drawable.sofa_big_backfootmiddle,

	R.drawable.sofa_big_backheadmiddle,

	R.drawable.sofa_big_backfootheadmiddle,

	// 三座沙发三个分床
	R.drawable.sofa_three_pos1,

	R.drawable.sofa_three_pos2,

	R.drawable.sofa_three_pos3,

	// 三座床
	R.drawable.sofa_three_all,

	R.drawable.sofa_three_all_unselectd,

	// 沙发床
	R.drawable.sofa_bed_unselect,

	R.drawable.sofa_bed_select,

	// 两座沙发床
	R.drawable.sofa_two_pos1,

	R.drawable.sofa_two_pos2,

	// 两座床
	R.drawable.sofa_two_all,

	R.drawable.sofa_two_all_unselectd,

	// 源冰系列
	R.drawable.sofa_one_yb,

	R.drawable.sofa_one_yb_select,

	// 四座沙发
	R.drawable.sofa_four_pos1,

	R.drawable.sofa_four_pos2,

	R.drawable.sofa_four_pos3,

	R.drawable.sofa_four_pos4,

	// 四座床
	R.drawable.sofa_four_all,

	R.drawable.sofa_four_all_unselectd };

	/** The image of small sofa. */
	public static int[] img_small_sofa = {

	R.drawable.sofa_small_unselect,

	R.drawable.sofa_small_back,

	R.drawable.sofa_small_foot,

	R.drawable.sofa_small_head,

	R.drawable.sofa_small_middle,

	R.drawable.sofa_small_backfoot,

	R.drawable.sofa_small_backmiddle,

	R.drawable.sofa_small_backfoothead,

	R.drawable.sofa_small_backfootmiddle,

	R.drawable.sofa_small_backheadmiddle,

	R.drawable.sofa_small_backfootheadmiddle,

	R.drawable.sofa_bed_unselect,

	R.drawable.sofa_bed_select,

	// 源冰系列
	R.drawable.sofa_one_yb,

	R.drawable.sofa_one_yb_select

	};

	/** The image of sofa flat. */
	public static int[] img_sofa_flat = {

	R.drawable.control_flat_btn1_selector,

	R.drawable.sofa_three_nor,

	R.drawable.sofa_bed_flat,

	R.drawable.control_flat_btn1_up,

	// 两座沙发床
	R.drawable.sofa_two_nor,

	// 四座沙发
	R.drawable.sofa_four_push

	};

	/** The matrix of big sofa. */
	public static int[][] bigsofaimage = {

	{ img_big_sofa[0], img_big_sofa[10] },

	{ img_big_sofa[0], img_big_sofa[10], img_big_sofa[3], img_big_sofa[8] },

	{ img_big_sofa[0], img_big_sofa[10], img_big_sofa[2], img_big_sofa[9] },

	{ img_big_sofa[0], img_big_sofa[10], img_big_sofa[4], img_big_sofa[7] },

	{ img_big_sofa[0], img_big_sofa[10], img_big_sofa[3], img_big_sofa[4],
			img_big_sofa[5] },

	{ img_big_sofa[0], img_big_sofa[10], img_big_sofa[2], img_big_sofa[6],
			img_big_sofa[3] },

	{ img_big_sofa[0], img_big_sofa[10], img_big_sofa[4], img_big_sofa[1],
			img_big_sofa[2] },

	{ img_big_sofa[0], img_big_sofa[10], img_big_sofa[3], img_big_sofa[4],
			img_big_sofa[1], img_big_sofa[2] },

	{ img_big_sofa[11], img_big_sofa[12], img_big_sofa[13], img_big_sofa[14],
			img_big_sofa[15] },

	{ img_big_sofa[0], img_big_sofa[10], img_big_sofa[9], img_big_sofa[2] },

	{ img_big_sofa[0], img_big_sofa[10], img_big_sofa[3], img_big_sofa[1],
			img_big_sofa[2] },

	{ img_big_sofa[16], img_big_sofa[17] },

	{ img_big_sofa[0], img_big_sofa[10], img_big_sofa[3], img_big_sofa[6],
			img_big_sofa[2] },

	// 源冰
	{ img_big_sofa[18], img_big_sofa[19], img_big_sofa[20], img_big_sofa[21] },

	{ img_big_sofa[22], img_big_sofa[23] },

	// 四座沙发
	{ img_big_sofa[24], img_big_sofa[25], img_big_sofa[26], img_big_sofa[27],
			img_big_sofa[28], img_big_sofa[29] }

	};

	/** The matrix of small sofa. */
	public static int[][] smallsofaimage = {

	{ img_small_sofa[0], img_small_sofa[10] },

	{ img_small_sofa[0], img_small_sofa[10], img_small_sofa[3],
			img_small_sofa[8] },

	{ img_small_sofa[0], img_small_sofa[10], img_small_sofa[2],
			img_small_sofa[9] },

	{ img_small_sofa[0], img_small_sofa[10], img_small_sofa[4],
			img_small_sofa[7] },

	{ img_small_sofa[0], img_small_sofa[10], img_small_sofa[3],
			img_small_sofa[4], img_small_sofa[5] },

	{ img_small_sofa[0], img_small_sofa[10], img_small_sofa[2],
			img_small_sofa[6], img_small_sofa[3] },

	{ img_small_sofa[0], img_small_sofa[10], img_small_sofa[4],
			img_small_sofa[1], img_small_sofa[2] },

	{ img_small_sofa[0], img_small_sofa[10], img_small_sofa[1],
			img_small_sofa[2], img_small_sofa[3], img_small_sofa[4] },

	{ img_small_sofa[0], img_small_sofa[10], img_small_sofa[9],
			img_small_sofa[2] },

	{ img_small_sofa[0], img_small_sofa[10], img_small_sofa[3],
			img_small_sofa[1], img_small_sofa[2] },

	{ img_small_sofa[0], img_small_sofa[10], img_small_sofa[3],
			img_small_sofa[6], img_small_sofa[2] },

	// 源冰
	{ img_small_sofa[13], img_small_sofa[14] },

	};

	/** The matrix of sofa heat. */
	public static int[][] sofaheatimage = { { sofa_heat[0], sofa_heat[1],
			sofa_heat[2], sofa_heat[3] } };

	/** The matrix of sofa massage. */
	public static int[][] sofamassageimage = { { sofa_massage[0],
			sofa_massage[1], sofa_massage[2], sofa_massage[3] } };

	/** The matrix of sofa hm. */
	public static int[][] sofahmimage = { { sofa_hm[0] } };

	/** The image of big bed. */
	public static int[] img_big_bed = {

	// 三肩床
	R.drawable.bed_23_unselect, R.drawable.bed_23_all, R.drawable.bed_23_back,
			R.drawable.bed_23_foot, R.drawable.bed_23_head,
			R.drawable.bed_23_middle, R.drawable.bed_23_back_head,
			R.drawable.bed_23_back_foot_head,

			// 两肩床,0
			R.drawable.bed_2back_unselect,

			// 两肩床, all，1
			R.drawable.bed_2back_all,

			// 两肩床,back_all，2
			R.drawable.bed_2back_backall,

			// 两肩床,right_back，3
			R.drawable.bed_2back_rightback,

			// 两肩床,foot，4
			R.drawable.bed_2back_foot,

			// 两肩床,left_back，5
			R.drawable.bed_2back_leftback,

			// 王爷床
			R.drawable.bed_single_unselect, R.drawable.bed_single_select,

			// 升降床
			R.drawable.bed_raise_unselect, R.drawable.bed_raise_select,

			// 推杆床
			R.drawable.bed_push_unselect, R.drawable.bed_push_select,

			// 双头床
			R.drawable.bed_2head_all_unselect, R.drawable.bed_2head_all_select,
			R.drawable.bed_2head_left_select, R.drawable.bed_2head_right_select

	};

	/** The matrix of big bed. */
	public static int[][] bigbedimage = {

			{ img_big_bed[0], img_big_bed[7], img_big_bed[6], img_big_bed[3] },

			{ img_big_bed[0], img_big_bed[7], img_big_bed[2], img_big_bed[3],
					img_big_bed[4] },

			{ img_big_bed[0], img_big_bed[1], img_big_bed[6], img_big_bed[3],
					img_big_bed[5] },

			{ img_big_bed[8], img_big_bed[9], img_big_bed[10], img_big_bed[11],
					img_big_bed[12], img_big_bed[13] },

			{ img_big_bed[0], img_big_bed[1], img_big_bed[2], img_big_bed[3],
					img_big_bed[4], img_big_bed[5] },

			{ img_big_bed[18], img_big_bed[19] },

			{ img_big_bed[20], img_big_bed[21], img_big_bed[22], img_big_bed[23] },

	};

	/** The bed image flat array. */
	public static int[] img_bed_flat = {

	R.drawable.bed_23_flat,

	// 两肩床
	R.drawable.bed_2back_flat,

	R.drawable.bed_singleback_flat,

	R.drawable.bed_raise_flat,

	R.drawable.bed_push_flat,

	R.drawable.bed_2head_bigflat

	};

	/** The small bed image array. */
	public static int[] smallbedimage = { R.drawable.bed_small_23_updown,
			R.drawable.bed_small_2back_updown,
			R.drawable.bed_small_singleback_updown,
			R.drawable.bed_small_raise_updown,
			R.drawable.bed_small_push_updown, R.drawable.bed_2head_select };

	/** The image array of small bed change. */
	public static int[] smallchangeiamge = { R.drawable.bed_23_change,
			R.drawable.bed_2back_change };

	/** The image of big tea table. */
	public static int[] img_big_tea_table = { R.drawable.tea_table_unselect,
			R.drawable.tea_table_select };

	/** The imgtetable. */
	public static int[][] bigtetableimage = { { img_big_tea_table[0],
			img_big_tea_table[1] } };

	/** The imgtea table small. */
	public static int smallteatablesimage = R.drawable.keydes_tea_table;

	/** The imgclothe. */
	public static int[] img_big_clothe = { R.drawable.clotheshorse_unselect,
			R.drawable.clotheshorse_select };

	/** The bigclotheimage. */
	public static int[][] bigclotheimage = { { img_big_clothe[0],
			img_big_clothe[1] } };

	/** The smallclothesimage. */
	public static int smallclothesimage = R.drawable.clotheshorse_smallimage;

	/** The imgcurtain. */
	public static int[] img_big_curtain = { R.drawable.curtain_unselect,
			R.drawable.curtain_select };

	/** The bigcurtainimage img curtain two. */
	public static int[] img_big_two_curtain = { R.drawable.curtain_unselected,
			R.drawable.curtain_left_rotation, R.drawable.curtain_open,
			R.drawable.curtain_close, R.drawable.curtain_right_rotation, };

	/** The bigcurtainimage. */
	public static int[][] bigcurtainimage = {
			{ img_big_curtain[0], img_big_curtain[1] },
			{ img_big_two_curtain[0], img_big_two_curtain[1],
					img_big_two_curtain[2], img_big_two_curtain[3],
					img_big_two_curtain[4] } };

	/** The smallcurtainimage. */
	public static int smallcurtainimage = R.drawable.icon_curtaintwo;

	/** The smalltwocurtainimage. */
	public static int smalltwocurtainimage = R.drawable.icon_curtain;

	// 卷帘
	/** The im curlycutain. */
	public static int[] img_big_curly_curtain = {
			R.drawable.curlycutain_unselect, R.drawable.curlycutain_select };

	/** The bigcurlycurtainimage. */
	public static int[][] bigcurlycurtainimage = { { img_big_curly_curtain[0],
			img_big_curly_curtain[1] } };

	/** The smallcurlycurtainimage */
	public static int smallcurlycurtainimage = R.drawable.icon_curtain_curly;

	/** The image of big cup. */
	public static int[] img_big_cup = {

	R.drawable.icon_cup25bcrs,

	R.drawable.icon_cup25bcr,

	R.drawable.icon_cup242blr,

	R.drawable.icon_cup252bcl,

	R.drawable.icon_cup252bc, R.drawable.icon_cup251bclr,

	R.drawable.icon_cup24blr, R.drawable.icon_cup253bcr,

	R.drawable.icon_cup25bclmr };

	/** The image matrix of big cup. */
	public static int[][] bigcupimage = { { img_big_cup[0] }, { img_big_cup[1] },
			{ img_big_cup[2] }, { img_big_cup[3] }, { img_big_cup[4] },
			{ img_big_cup[5] }, { img_big_cup[6] }, { img_big_cup[7] },
			{ img_big_cup[8] } };

	/** The keydes_sofa */
	public static int[] keydes_sofa = {

	R.drawable.keydes_oldconnect,

	R.drawable.keydes_refresh,

	R.drawable.keydes_setting,

	R.drawable.keydes_enter,

	R.drawable.keydes_back,

	R.drawable.keydes_flat_open,

	R.drawable.keydes_flat_close,

	R.drawable.keydes_up,

	R.drawable.keydes_down,

	R.drawable.icon_change_before,

	R.drawable.icon_change_after,

	R.drawable.keydes_led,

	R.drawable.keydes_m1,

	R.drawable.keydes_m2,

	R.drawable.keydes_massage_change,

	R.drawable.keydes_heat_switch

	};

	/** The keydes_sofa_bed */
	public static int[] keydes_sofa_bed = {

	R.drawable.keydes_oldconnect,

	R.drawable.keydes_refresh,

	R.drawable.keydes_setting,

	R.drawable.keydes_enter,

	R.drawable.keydes_back,

	R.drawable.sofa_bed_flat,

	R.drawable.keydes_flat_close,

	R.drawable.keydes_m1,

	R.drawable.keydes_m2

	};

	/** The keydes_sofa_heat_massage */
	public static int[] keydes_sofa_heat_massage = {

	R.drawable.keydes_oldconnect,

	R.drawable.keydes_refresh,

	R.drawable.keydes_setting,

	R.drawable.keydes_enter,

	R.drawable.keydes_back,

	R.drawable.keydes_m_switch,

	R.drawable.keydes_h_switch

	};

	/** The keydes_bed */

	public static int[] keydes_bed = {

	R.drawable.keydes_oldconnect,

	R.drawable.keydes_refresh,

	R.drawable.keydes_setting,

	R.drawable.keydes_enter,

	R.drawable.keydes_back,

	R.drawable.keydes_flat_open,

	R.drawable.keydes_flat_close,

	R.drawable.keydes_up,

	R.drawable.keydes_down,

	R.drawable.icon_change_before,

	R.drawable.icon_change_after,

	R.drawable.keydes_led,

	R.drawable.keydes_m1,

	R.drawable.keydes_m2,

	R.drawable.keydes_massage,

	R.drawable.keydes_head_massage,

	R.drawable.keydes_foot_massage,

	R.drawable.keydes_tv,

	R.drawable.keydes_zg,

	R.drawable.keydes_zz

	};

	/** The stotage_bed */

	public static int[] stotage_bed = {

	R.drawable.keydes_oldconnect,

	R.drawable.keydes_refresh,

	R.drawable.keydes_setting,

	R.drawable.keydes_enter,

	R.drawable.keydes_back,

	R.drawable.bed_push_flat,

	R.drawable.bed_raise_flat2,

	R.drawable.keydes_stop

	};

	/**
	 * The electric_bed
	 */
	public static int[] electric_bed = {

	R.drawable.keydes_oldconnect,

	R.drawable.keydes_refresh,

	R.drawable.keydes_setting,

	R.drawable.keydes_enter,

	R.drawable.keydes_back,

	R.drawable.bed_2head_flat,

	R.drawable.keydes_flat_close,

	R.drawable.keydes_up,

	R.drawable.keydes_down,

	R.drawable.icon_change_before,

	R.drawable.icon_change_after

	};

	/** The keydes_clothe */

	public static int[] keydes_clothe = {

	R.drawable.keydes_oldconnect,

	R.drawable.keydes_refresh,

	R.drawable.keydes_setting,

	R.drawable.keydes_enter,

	R.drawable.keydes_back,

	R.drawable.keydes_clothe_up,

	R.drawable.keydes_clothe_down,

	R.drawable.keydes_clothe_pause,

	R.drawable.keydes_clothe_light,

	R.drawable.keydes_clothe_disinfect,

	R.drawable.keydes_clothe_winddry,

	R.drawable.keydes_clothe_dry

	};

	/** The keydes_tea_table */

	public static int[] keydes_tea_table = {

	R.drawable.keydes_oldconnect,

	R.drawable.keydes_refresh,

	R.drawable.keydes_setting,

	R.drawable.keydes_enter,

	R.drawable.keydes_back,

	R.drawable.keydes_tea_table,

	R.drawable.keydes_flat_close,

	R.drawable.keydes_m1,

	R.drawable.keydes_m2

	};

	/** The keydes_curtain */

	public static int[] keydes_curtain = {

	R.drawable.keydes_oldconnect,

	R.drawable.keydes_refresh,

	R.drawable.keydes_setting,

	R.drawable.keydes_enter,

	R.drawable.keydes_back,

	R.drawable.keydes_curtain_out,

	R.drawable.keydes_curtain_in,

	R.drawable.keydes_clothe_pause,

	R.drawable.keydes_left_rotation,

	R.drawable.keydes_right_rotation,

	R.drawable.keydes_m1,

	R.drawable.keydes_m2

	};

	/** The keydes_curtain _curly */

	public static int[] keydes_curtain_curly = {

	R.drawable.keydes_oldconnect,

	R.drawable.keydes_refresh,

	R.drawable.keydes_setting,

	R.drawable.keydes_enter,

	R.drawable.keydes_back,

	R.drawable.keydes_clothe_up,

	R.drawable.keydes_clothe_down,

	R.drawable.keydes_clothe_pause

	};

	/** The keydes_cup */

	public static int[] keydes_cup = {

	R.drawable.keydes_oldconnect,

	R.drawable.keydes_refresh,

	R.drawable.keydes_setting,

	R.drawable.keydes_enter,

	R.drawable.keydes_back,

	R.drawable.keydes_reset,

	R.drawable.keydes_somato,

	R.drawable.keydes_cold,

	R.drawable.keydes_back_down,

	R.drawable.keydes_back_up,

	R.drawable.keydes_foot_down,

	R.drawable.keydes_foot_up,

	R.drawable.keydes_head_down,

	R.drawable.keydes_head_up,

	R.drawable.keydes_waist_up,

	R.drawable.keydes_waist_down,

	R.drawable.keydes_light,

	R.drawable.keydes_cupmassage

	};

}
