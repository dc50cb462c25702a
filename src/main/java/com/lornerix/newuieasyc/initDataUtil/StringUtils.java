/*
 * Holds only public static int arrays and no methods, in two families. The keydes_ arrays give one
 * list per product type. All eleven start with the same five values and then add values for that
 * type, and several reuse runs from keydes_sofa_text. The troubleshoot_ arrays come in question,
 * analyse and solve triples per product; the arrays in each triple have equal lengths and hold
 * consecutive values. No field is final, so any caller can reassign an array or overwrite an
 * entry, and every other reader then sees the change.
 */
package com.lornerix.newuieasyc.initDataUtil;

/**
 * No instance members exist, so every value is reached through the class itself.
 */
public class StringUtils {
    /**
     * Sixteen entries. keydes_bed_text repeats its first fourteen in the same order, and
     * electric_bed_text is its first eleven, so a change to the front of this list has to be made
     * in those arrays too.
     */
    public static int[] keydes_sofa_text = {
            2131624124,
            2131624126,
            2131624129,
            2131624109,
            2131624083,
            2131624111,
            2131624110,
            2131624132,
            2131624108,
            2131624117,
            2131624127,
            2131624116,
            2131624119,
            2131624120,
            2131624121,
            2131624114,
    };
    /**
     * Nine entries: the first seven of keydes_sofa_text, followed by its thirteenth and fourteenth
     * values.
     */
    public static int[] keydes_sofa_bed_text = {
            2131624124,
            2131624126,
            2131624129,
            2131624109,
            2131624083,
            2131624111,
            2131624110,
            2131624119,
            2131624120,
    };
    /**
     * Same nine values as keydes_sofa_bed_text, but it is a separate array literal, so writing to
     * one leaves the other untouched.
     */
    public static int[] keydes_tea_table_text = {
            2131624124,
            2131624126,
            2131624129,
            2131624109,
            2131624083,
            2131624111,
            2131624110,
            2131624119,
            2131624120,
    };
    /**
     * Seven entries, the shortest list: the shared five-value prefix plus two values that appear
     * in no other array here.
     */
    public static int[] keydes_heatM_text = {
            2131624124,
            2131624126,
            2131624129,
            2131624109,
            2131624083,
            2131624122,
            2131624115,
    };
    /**
     * Eleven entries, equal element by element to the first eleven of keydes_sofa_text.
     */
    public static int[] electric_bed_text = {
            2131624124,
            2131624126,
            2131624129,
            2131624109,
            2131624083,
            2131624111,
            2131624110,
            2131624132,
            2131624108,
            2131624117,
            2131624127,
    };
    /**
     * Twenty entries, the longest list: the first fourteen of keydes_sofa_text, then six values
     * used nowhere else in the class.
     */
    public static int[] keydes_bed_text = {
            2131624124,
            2131624126,
            2131624129,
            2131624109,
            2131624083,
            2131624111,
            2131624110,
            2131624132,
            2131624108,
            2131624117,
            2131624127,
            2131624116,
            2131624119,
            2131624120,
            2131624123,
            2131624113,
            2131624112,
            2131624131,
            2131624133,
            2131624134,
    };
    /**
     * Eight entries: the first seven shared with the sofa-type lists, plus one value found only
     * here.
     */
    public static int[] stotage_bed_text = {
            2131624124,
            2131624126,
            2131624129,
            2131624109,
            2131624083,
            2131624111,
            2131624110,
            2131624130,
    };
    /**
     * Twelve entries: the five-value prefix, then seven values. Of those seven, only 2131624125
     * also appears elsewhere, in both curtain lists.
     */
    public static int[] keydes_clothe_text = {
            2131624124,
            2131624126,
            2131624129,
            2131624109,
            2131624083,
            2131624089,
            2131624086,
            2131624125,
            2131624088,
            2131624085,
            2131624090,
            2131624087,
    };
    /**
     * Twelve entries: the prefix, then four values of its own with 2131624125 among them, and it
     * ends with the same two values that close keydes_sofa_bed_text.
     */
    public static int[] keydes_curtain_text = {
            2131624124,
            2131624126,
            2131624129,
            2131624109,
            2131624083,
            2131624106,
            2131624105,
            2131624125,
            2131624118,
            2131624128,
            2131624119,
            2131624120,
    };
    /**
     * Eight entries: the prefix, two values of its own, and finally 2131624125, the value shared
     * with the clothe and curtain lists.
     */
    public static int[] keydes_curtain_curly_text = {
            2131624124,
            2131624126,
            2131624129,
            2131624109,
            2131624083,
            2131624107,
            2131624104,
            2131624125,
    };
    /**
     * Eighteen entries: the prefix and eleven values of its own, then 2131624116 (also in
     * keydes_sofa_text), and one last value of its own.
     */
    public static int[] keydes_cup_text = {
            2131624124,
            2131624126,
            2131624129,
            2131624109,
            2131624083,
            2131624099,
            2131624100,
            2131624094,
            2131624092,
            2131624093,
            2131624095,
            2131624096,
            2131624097,
            2131624098,
            2131624102,
            2131624101,
            2131624116,
            2131624103,
    };
    /**
     * The three sofa arrays hold eight values each, and the troubleshoot_sofa_bed arrays repeat
     * them exactly. Adding a value to only one array of a triple leaves the three lengths unequal.
     */
    public static int[] troubleshoot_sofa_question = {
            2131624348,
            2131624349,
            2131624350,
            2131624351,
            2131624352,
            2131624353,
            2131624354,
            2131624355,
    };
    /**
     * Its run sits just below troubleshoot_sofa_question's run, and troubleshoot_sofa_solve
     * continues just above that one.
     */
    public static int[] troubleshoot_sofa_analyse = {
            2131624340,
            2131624341,
            2131624342,
            2131624343,
            2131624344,
            2131624345,
            2131624346,
            2131624347,
    };
    public static int[] troubleshoot_sofa_solve = {
            2131624356,
            2131624357,
            2131624358,
            2131624359,
            2131624360,
            2131624361,
            2131624362,
            2131624363,
    };
    //沙发床
    public static int[] troubleshoot_sofa_bed__question = {
            2131624348,
            2131624349,
            2131624350,
            2131624351,
            2131624352,
            2131624353,
            2131624354,
            2131624355,
    };
    /**
     * Same values as troubleshoot_sofa_analyse, but a distinct array object.
     */
    public static int[] troubleshoot_sofa_bed_analyse = {
            2131624340,
            2131624341,
            2131624342,
            2131624343,
            2131624344,
            2131624345,
            2131624346,
            2131624347,
    };
    public static int[] troubleshoot_sofa_bed_solve = {
            2131624356,
            2131624357,
            2131624358,
            2131624359,
            2131624360,
            2131624361,
            2131624362,
            2131624363,
    };
    //电动床
    public static int[] troubleshoot_bed_question = {
            2131624255,
            2131624256,
            2131624257,
            2131624258,
            2131624259,
            2131624260,
            2131624261,
            2131624262,
    };
    /**
     * In numeric order the analyse run comes first, then question, then solve, and each run is
     * eight long.
     */
    public static int[] troubleshoot_bed_analyse = {
            2131624247,
            2131624248,
            2131624249,
            2131624250,
            2131624251,
            2131624252,
            2131624253,
            2131624254,
    };
    public static int[] troubleshoot_bed_solve = {
            2131624263,
            2131624264,
            2131624265,
            2131624266,
            2131624267,
            2131624268,
            2131624269,
            2131624270,
    };

    //晾衣架
    public static int[] troubleshoot_clothe_question = {
            2131624276,
            2131624277,
            2131624278,
            2131624279,
            2131624280,
    };
    /**
     * Five values per array, with the same numeric order as the bed triple: analyse, then
     * question, then solve.
     */
    public static int[] troubleshoot_clothe_analyse = {
            2131624271,
            2131624272,
            2131624273,
            2131624274,
            2131624275,
    };
    public static int[] troubleshoot_clothe_solve = {
            2131624281,
            2131624282,
            2131624283,
            2131624284,
            2131624285,
    };
    //窗帘
    public static int[] troubleshoot_curtain_question = {
            2131624330,
            2131624331,
            2131624332,
            2131624333,
            2131624334,
    };
    /**
     * This analyse run does not sit next to its question run. The fifteen values of the
     * curtain_curly triple lie numerically between the two.
     */
    public static int[] troubleshoot_curtain_analyse = {
            2131624310,
            2131624311,
            2131624312,
            2131624313,
            2131624314,
    };
    public static int[] troubleshoot_curtain_solve = {
            2131624335,
            2131624336,
            2131624337,
            2131624338,
            2131624339,
    };
    //电动卷帘
    public static int[] troubleshoot_curtain_curly_question = {
            2131624320,
            2131624321,
            2131624322,
            2131624323,
            2131624324,
    };
    /**
     * The analyse, question and solve runs of this triple follow each other without gaps, from
     * 2131624315 to 2131624329.
     */
    public static int[] troubleshoot_curtain_curly_analyse = {
            2131624315,
            2131624316,
            2131624317,
            2131624318,
            2131624319,
    };
    public static int[] troubleshoot_curtain_curly_solve = {
            2131624325,
            2131624326,
            2131624327,
            2131624328,
            2131624329,
    };
    //杯子架
    public static int[] troubleshoot_cup_question = {
            2131624294,
            2131624295,
            2131624296,
            2131624297,
            2131624298,
            2131624299,
            2131624300,
            2131624301,
    };
    /**
     * Eight values each, and the analyse run is numbered lowest, as in the bed and clothe triples.
     */
    public static int[] troubleshoot_cup_analyse = {
            2131624286,
            2131624287,
            2131624288,
            2131624289,
            2131624290,
            2131624291,
            2131624292,
            2131624293,
    };
    public static int[] troubleshoot_cup_solve = {
            2131624302,
            2131624303,
            2131624304,
            2131624305,
            2131624306,
            2131624307,
            2131624308,
            2131624309,
    };

}
