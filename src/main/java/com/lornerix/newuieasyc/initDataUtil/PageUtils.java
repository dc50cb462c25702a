package com.lornerix.newuieasyc.initDataUtil;

import com.lornerix.newuieasyc.OtherControlActivity.BedTwoHeadActivity;
import com.lornerix.newuieasyc.OtherControlActivity.ClotheOneMC4BtnActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup24BLRActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup252BCActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup253BCRActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup25BCL1MRActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup25BCLActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup25BCLMRActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup25BCLRActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup25BCRActivity;
import com.lornerix.newuieasyc.OtherControlActivity.Cup25BCRSActivity;
import com.lornerix.newuieasyc.OtherControlActivity.CurtainCurlyOneMC0BtnActivity;
import com.lornerix.newuieasyc.OtherControlActivity.CurtainOneMC0BtnActivity;
import com.lornerix.newuieasyc.OtherControlActivity.CurtainTwoMC0BtnActivity;
import com.lornerix.newuieasyc.bedControlActivity.Bed5BtnActivity;
import com.lornerix.newuieasyc.bedControlActivity.Bed6BtnActivity;
import com.lornerix.newuieasyc.bedControlActivity.Bed8BtnActivity;
import com.lornerix.newuieasyc.bedControlActivity.Bed9BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaFourSeatFrontPush;
import com.lornerix.newuieasyc.sofaControlActivity.SofaMore21BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaMore22BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaMore2BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaMore3233BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaMore32BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaMore3BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaMore41BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaOne21BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaOne22BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaOne2BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaOne32BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaOne3BtnActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaThreeHeatActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaThreeHeatMassageActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaThreeMassageActivity;
import com.lornerix.newuieasyc.sofaControlActivity.SofaThreeSeatFrontPush;
import com.lornerix.newuieasyc.sofaControlActivity.SofaTwoSeatFrontPush;

/**
 * 
 * @ClassName: PageUtils
 * 
 */
public class PageUtils {

	/** The intentclass. */
	public static Class[] intentclass = new Class[] {

	SofaOne32BtnActivity.class,

	SofaOne21BtnActivity.class,

	SofaOne2BtnActivity.class,

	SofaOne3BtnActivity.class,

	SofaMore2BtnActivity.class,

	SofaMore21BtnActivity.class,

	SofaMore22BtnActivity.class,

	SofaMore32BtnActivity.class,

	SofaMore41BtnActivity.class,

	SofaMore3BtnActivity.class,

	SofaOne22BtnActivity.class,

	SofaThreeHeatActivity.class,

	SofaThreeMassageActivity.class,

	SofaThreeHeatMassageActivity.class,

	Bed9BtnActivity.class,

	Bed6BtnActivity.class,

	Bed5BtnActivity.class,

	Bed8BtnActivity.class,

	Cup25BCRSActivity.class,

	Cup25BCRActivity.class,

	Cup25BCLActivity.class,

	Cup252BCActivity.class,

	Cup25BCLRActivity.class,

	Cup253BCRActivity.class,

	CurtainOneMC0BtnActivity.class,

	CurtainTwoMC0BtnActivity.class,

	CurtainCurlyOneMC0BtnActivity.class,

	ClotheOneMC4BtnActivity.class,

	Cup24BLRActivity.class,

	SofaThreeSeatFrontPush.class,

	Cup25BCLMRActivity.class,

	BedTwoHeadActivity.class,

	SofaTwoSeatFrontPush.class,

	Cup25BCL1MRActivity.class,

	SofaMore3233BtnActivity.class, SofaFourSeatFrontPush.class

	};
}
