/*
 * Holds integer identifiers sorted by kind, with one nested holder class per kind. Each entry is a
 * public static int that other code reads by qualified name, such as
 * AppResources.LayoutResources.AH4K. Nothing here computes or looks anything up. The only state is
 * the field values, which are assigned when each nested class is first initialized; because none
 * is final, any code can read or reassign them afterwards. The same field name recurs across
 * groups with unrelated values. Each group's values sit in their own band, rising from
 * DimenResources through DrawableResources, IdResources, LayoutResources, MenuResources and
 * StringResources to StyleResources, so a value's band tells which group it came from.
 */
package app.res;

/**
 * Acts only as a namespace for the seven static nested groups and is never meant to carry data of
 * its own. Being final, it cannot be subclassed. Because the groups are static nested classes, a
 * caller reaches a value with no instance at all, for example AppResources.MenuResources.hg.
 */
public final class AppResources {

    /**
     * A private constructor with an empty body means no code outside this class can instantiate
     * it, and nothing in this class does so either. Every use therefore goes through the static
     * nested classes.
     */
    private AppResources() {
    }

    /**
     * Holds 228 entries, with values running from 2131099648 up to 2131100167. That band spans 520
     * integers, so at least 292 of them are not used by any entry here. Every value in this group
     * is lower than every value in the other six groups, which lets a caller tell a value from
     * here apart from, say, an IdResources value by comparison alone. Because the fields are not
     * final, they are not constant expressions. They cannot serve as switch case labels or
     * annotation element values, and the compiler reads them at run time instead of copying them
     * into callers.
     */
    public static final class DimenResources {
        /**
         * Blocks instantiation in the same way as the outer class. All seven nested groups repeat
         * this private empty constructor, so each group is used only through its static fields.
         */
        private DimenResources() {
        }

        /**
         * AH4K holds 2131099746 here but 2131361998 in IdResources, 2131427362 in LayoutResources,
         * 2131558604 in MenuResources, 2131820886 in StringResources and 2131886607 in
         * StyleResources. All of these are plain ints, so passing this field where an IdResources
         * value is expected compiles without complaint. Only the value band shows the mix-up:
         * 2131099746 is below the IdResources minimum of 2131361803.
         */
        public static int AH4K = 2131099746;
        public static int ASd2L5I = 2131100016;
        /**
         * AoGopP is another name found in six groups: 2131099781 here, 2131362022 in IdResources,
         * 2131427378 in LayoutResources, 2131558619 in MenuResources, 2131820901 in
         * StringResources and 2131886634 in StyleResources. When code imports more than one group
         * statically, a simple name like this becomes ambiguous, so such code has to qualify it
         * with the group name.
         */
        public static int AoGopP = 2131099781;
        public static int B2ac4p7Nw909t = 2131100085;
        public static int B7lZo9qCXZEyjrmbTtY = 2131099764;
        public static int BK7sUsFIz2tH1d = 2131099723;
        public static int BMNXMmy = 2131099726;
        public static int BZSFR = 2131099975;
        public static int C7zzcWSlrVz4wimo2ZK = 2131100053;
        public static int CHee = 2131099892;
        /**
         * CYtiBw7 holds the lowest value in this group, 2131099648, and no other entry here falls
         * between it and x30uA5 at 2131099676. The same name also holds the lowest value in each
         * of the other six groups, so it always marks the bottom of a group's band.
         */
        public static int CYtiBw7 = 2131099648;
        /**
         * codec is 2131099682, the last of an unbroken run x30uA5, maUF0Gw, r9A_TCtpc_oMbJq, xahl,
         * QiPi7pNn, Nu86Iq22TG2GNNsZ, codec at 2131099676 through 2131099682. These seven names
         * keep that same ascending order of values in every group, including DrawableResources,
         * where they are the only entries apart from CYtiBw7.
         */
        public static int codec = 2131099682;
        public static int D7R6CQVzQ8ku_N = 2131099809;
        public static int DOFclltHkV2 = 2131100055;
        /**
         * Dm8Dqr appears here (2131100164), in LayoutResources (2131427568) and in StringResources
         * (2131821073), but not in IdResources, DrawableResources, MenuResources or
         * StyleResources. A name present in one group is therefore no guarantee that other groups
         * define it; referencing IdResources.Dm8Dqr would not compile.
         */
        public static int Dm8Dqr = 2131100164;
        public static int Drd8sPe_lip0GMY1y_x = 2131100101;
        public static int E1BbkrCDBU = 2131099807;
        public static int E2 = 2131100078;
        public static int E7eNj9ADsDxCh8 = 2131100008;
        public static int E7vi_22l_iRtS4FuQkr = 2131099883;
        public static int ECbkq68GaepEIUCrd2 = 2131099793;
        public static int ENFJ42 = 2131099849;
        public static int EODT663Iq = 2131099968;
        public static int EeUeAVlKHdYIINgc = 2131099733;
        public static int EnG6dLnxOroKLThfk = 2131100040;
        public static int F2q_ilQqJXrw0 = 2131100018;
        public static int FC1TcIB3dLTNVxPVdHgc = 2131099784;
        public static int F_NFoql__aD5KWWLno = 2131099790;
        public static int FdV = 2131100068;
        public static int GSyckWuI43w2DSvFM = 2131100017;
        public static int GV2O = 2131100014;
        public static int GZ1CF4X7M6kIGXb6y = 2131100050;
        public static int G_HAYH_UOi4zCK = 2131099717;
        public static int GfhsjRxcKAsTJLYvkxRJ = 2131099747;
        public static int Gvu = 2131100036;
        public static int Hf_79 = 2131099755;
        public static int HtdeV0ZjsV8XUa7W = 2131099806;
        public static int I4rzQhYzO = 2131099866;
        public static int IXUxmt_R2gB3W = 2131099794;
        public static int Iinbga4fkX1tU = 2131100119;
        public static int IwrFYkm = 2131100125;
        public static int J4U = 2131099876;
        public static int JJuagExUBpkxURwC_ = 2131099891;
        public static int JUO = 2131099796;
        public static int JspWbdFXUnzolWNObC7 = 2131100144;
        public static int KPrkL4kKwEq = 2131099795;
        public static int KoF4EqsLQ6R = 2131099855;
        public static int Kvp = 2131099834;
        public static int LiigEGQM = 2131100037;
        public static int LjGpQtdx = 2131100059;
        public static int LkKq8U = 2131099759;
        public static int MDsptTUO9hlRval3 = 2131099905;
        public static int MkZZLoMVa1ovAQ = 2131099786;
        public static int N4ZPXjSIBM03yXVqMCo = 2131099787;
        public static int NDS = 2131099756;
        public static int Nu86Iq22TG2GNNsZ = 2131099681;
        public static int O3b06SxOiaz = 2131100024;
        public static int OKRIi6oeogdqekqqDuP = 2131100057;
        public static int OR5cjWmU5y = 2131099836;
        public static int OS = 2131099710;
        public static int O_tgjsg9iOU = 2131099686;
        public static int OorS3TkI = 2131099874;
        public static int P9e1Y = 2131100090;
        public static int POFDJE4wj9Db = 2131099760;
        public static int Pe15vhx66V = 2131099805;
        public static int PeHoNtmQ9 = 2131100054;
        public static int QKd6F_ = 2131099831;
        public static int QiPi7pNn = 2131099680;
        public static int Qkx9vsCh = 2131099709;
        public static int Qv9dsEQc2jPcUk = 2131099731;
        public static int R07d = 2131100093;
        public static int RNA = 2131099969;
        public static int RcAw_uc_GRqsmy = 2131099788;
        public static int RppYVtcxv = 2131099833;
        public static int RxO0M2Wmmt = 2131100147;
        public static int S5jYoGUNc5P6gs1X6 = 2131099720;
        public static int Seee8Skgu6JWLZcr = 2131100081;
        public static int T03jNPm0nDB1oc = 2131100035;
        /**
         * TBHwXt, at 2131100142, is another entry with no counterpart in IdResources. It does
         * exist in LayoutResources as 2131427561 and in StringResources as 2131821066.
         */
        public static int TBHwXt = 2131100142;
        public static int TBhDBF = 2131100103;
        public static int TEz32 = 2131099789;
        public static int T_CU8PhsdHuvrEA = 2131099870;
        public static int TcLahUnsh1FIq = 2131099724;
        public static int TjFnhjD = 2131099858;
        public static int U1NMarihO1yLo = 2131100096;
        public static int UJ2KHZXikTgT = 2131100015;
        public static int UKD1JZ = 2131100080;
        public static int UmCYAtLAzE1BwFRg7L3B = 2131099729;
        public static int V4d5NuozeksRjt35Ys = 2131100094;
        public static int V5A6OgRXTlrjkPnhJj = 2131099877;
        public static int VX7ha_HsryT = 2131100079;
        public static int VkM = 2131100083;
        public static int VtXge2A8l4jrBf = 2131099868;
        public static int W1x_BK = 2131099734;
        public static int WOGAKlJfN = 2131099753;
        public static int WdH5f3U = 2131099754;
        public static int WlGyZ5WVamWMcov3p5q = 2131100063;
        public static int Wtt4gD9eKXCE3G4Tmz08 = 2131100163;
        public static int Ww_ = 2131099783;
        public static int XN8yWnDyu9c2 = 2131099810;
        public static int XY0DmWWr7aadh7GX = 2131099735;
        public static int Xf_pvLQ9SX4XsrwiA8 = 2131099871;
        public static int Xi4cMf = 2131099885;
        public static int XppEQqO6 = 2131099782;
        public static int Y1Fu5f_CAxo5FS = 2131099727;
        public static int Y3z75Pw7T = 2131099864;
        public static int YTwc1HL = 2131099853;
        public static int YZQZyD = 2131100143;
        public static int Yg8aNT6dkWqAxeLp = 2131099758;
        public static int YgcssDc = 2131099873;
        public static int ZTjHsieF5ejpFb = 2131100097;
        public static int ZWFGMsaL = 2131100065;
        public static int ZoORx92ssgMLXXOGmd = 2131099972;
        public static int a6ZazAEnOYqTgHr = 2131100088;
        public static int aowWlMjmXc = 2131099829;
        public static int bB = 2131099886;
        public static int bDaOlpGq = 2131099683;
        public static int baLL = 2131099856;
        public static int bgwV2D7 = 2131099890;
        public static int btcocKI9UR9Ue5nA = 2131100062;
        public static int bxcw0_sF60VRx_2 = 2131099850;
        public static int cBcQtGhbcoLLL4_ = 2131099815;
        public static int cc9Ocn9KcXqd_Xq = 2131099852;
        public static int cz4TBmzlHpQv2r0U = 2131099687;
        public static int d8avtB = 2131099857;
        public static int eWwNcs_jtm = 2131100105;
        public static int eXes60 = 2131100049;
        public static int epS26E0hXaohFKKBv = 2131099792;
        public static int f303hQ2_sxsvn = 2131100104;
        public static int f3Cx9LlyxMy = 2131099711;
        public static int f6NhqfUwL0RljfSh = 2131099882;
        /**
         * f9H4kGy2gQJ_HY4 holds 2131100167, the highest value in this group, so it marks the top
         * of the band. A value above this but below 2131231009 belongs to none of the groups shown
         * here.
         */
        public static int f9H4kGy2gQJ_HY4 = 2131100167;
        public static int fLuqTlPzI4KlbvMKg = 2131100060;
        public static int fv2Kksy5R2xU2LJdVp9d = 2131100019;
        public static int fvB8YNOckatEdcf = 2131100007;
        public static int g5P7jeyvnCVNm0 = 2131100089;
        public static int g81fPV0jWOICBfK = 2131100141;
        public static int gFoQlUpIZFwqVLKgS = 2131099761;
        public static int gQdSnFwhjz9TWzV3V = 2131100026;
        public static int gqseflc0tQ1v = 2131100052;
        public static int gzplFcmjyATG6nlF2 = 2131099719;
        public static int hC0Z1b = 2131100122;
        public static int hZPW0pC = 2131099832;
        /**
         * hg is one of the names shared by six groups: 2131099718 here, 2131361936 in IdResources,
         * 2131427346 in LayoutResources, 2131558589 in MenuResources, 2131820871 in
         * StringResources and 2131886587 in StyleResources. Swapping the group in a reference
         * changes the int completely, even though the name stays the same.
         */
        public static int hg = 2131099718;
        public static int hiWT6YAaV612D0 = 2131100087;
        public static int hytin = 2131099722;
        public static int hzpq0HCoEcGOmu = 2131100071;
        public static int iGxPsPq7j0ayHIX0 = 2131100023;
        public static int iuM12NjrKJoUlRWEvqU3 = 2131099879;
        public static int j1ZJLZJw2Ffrpd5s = 2131099865;
        public static int jBwuk_qfvvilAH5b = 2131100102;
        public static int jRmMK42fetfY = 2131099859;
        public static int jrt = 2131099732;
        public static int k2h8Qr0JeLIxHo = 2131100056;
        public static int kBT_YNaNs = 2131100092;
        public static int kC5a2pwIdl = 2131099970;
        public static int kYeGRn7Slb0VPeSBr = 2131100165;
        public static int kcbD7RtJL0B = 2131099974;
        public static int keL8EOHsTQ_Tzv = 2131099860;
        public static int koEmtmedqYS = 2131099971;
        public static int lA8full5TA8h0G = 2131100084;
        public static int lEDPML = 2131099763;
        public static int laB = 2131099869;
        public static int ldY70Os = 2131099872;
        public static int ljbB9uE0vrIdWVPO = 2131100114;
        public static int lwQe = 2131100095;
        public static int ly = 2131100123;
        public static int m24GmM3bbyZh2 = 2131100027;
        public static int m4xAWIWR = 2131100148;
        public static int mP = 2131099867;
        public static int mYvEEQmz = 2131099830;
        public static int maUF0Gw = 2131099677;
        public static int n3N5ltI0PPMLxuisDq = 2131100051;
        public static int nIZi7bR = 2131099791;
        public static int nOkTynIf4afH = 2131099851;
        public static int nj6RKCEUr = 2131100010;
        public static int oFR7olNy = 2131100091;
        public static int oeyE4lvax5_7 = 2131100098;
        public static int olx4UWnX5wJYLJhUlQ1 = 2131100006;
        public static int pFU = 2131099967;
        public static int pS2lwCPdiS = 2131099863;
        public static int pT0L1D18in9dEo = 2131100082;
        public static int pW5p9mrrjfjVd = 2131099762;
        public static int pg3KQ4CaxFVBFjNHYzaR = 2131099748;
        public static int qcfFo0cBypQLApe = 2131100072;
        public static int r0JQs = 2131100005;
        public static int r9A_TCtpc_oMbJq = 2131099678;
        public static int rKn = 2131099817;
        public static int rM_D = 2131100069;
        public static int rTidrptMYbHnTQEi55 = 2131100166;
        public static int rVZRk2CWXx = 2131099721;
        public static int rX = 2131100021;
        public static int rnUYaXABn0qahb = 2131100107;
        public static int sBdVLv1sH_RNGqHH = 2131099973;
        public static int sC0RP4wKGVw = 2131099757;
        public static int sLjiBY = 2131100124;
        public static int t0McWZ5ZRXmIVwoxR = 2131099725;
        public static int tC = 2131099880;
        public static int tEspbTLpxSbEEgmsLrs = 2131100100;
        public static int tHwSV0wQSjXc9 = 2131100025;
        public static int tIzzgN2WTvarPwZ6n6LO = 2131100070;
        public static int tJxA7hME = 2131100073;
        public static int th6TCjmSPgbuOBlJYl = 2131100149;
        public static int tifZbizwBHLImx = 2131100106;
        public static int ty4ee = 2131100115;
        public static int u4a = 2131099808;
        public static int uPmKEoCi = 2131099878;
        public static int um6t = 2131100022;
        public static int unIiRfoLeeSbD9uNr = 2131099712;
        public static int v3xtQ5pQv = 2131100118;
        public static int vQA4 = 2131099835;
        public static int vXphBL4NpNB1ict = 2131099816;
        public static int vnI75o = 2131100058;
        public static int w5Eycz = 2131099888;
        public static int wBARQDyQpIYnJA4TV = 2131100009;
        public static int w_3GiW5Lf2RcbZCcPn = 2131099884;
        public static int w_AAsNyZKCsLmeOmT8 = 2131100038;
        public static int wh1_At5v66baEn = 2131099889;
        public static int wiYeIV1qRl5WutVm_jG = 2131100099;
        public static int wjQxXFr9lj2kUYl = 2131099966;
        public static int wtFY8iVnZQ = 2131099881;
        /**
         * x30uA5 begins the seven-value run that ends at codec. Its value, 2131099676, sits 28
         * above CYtiBw7's 2131099648, and no other entry in this group fills that gap.
         */
        public static int x30uA5 = 2131099676;
        public static int xahl = 2131099679;
        public static int xbhW5c5 = 2131100064;
        public static int xeAvuka5nkl8qJz43nc = 2131100086;
        public static int zap = 2131099875;
        public static int zlw4SWZVYXHNGVx2T6 = 2131099785;
        /**
         * zmue is the last field declared but holds 2131100028, not the highest value. Declaration
         * order does not follow value order; for example, AH4K at 2131099746 is followed by
         * ASd2L5I at 2131100016 and then AoGopP at 2131099781. To find a group's bounds, compare
         * the values rather than looking at the first or last line.
         */
        public static int zmue = 2131100028;
    }

    /**
     * The smallest group, with only eight entries, whose values lie between 2131231009 and
     * 2131231308. The band spans 300 integers, so 292 of them are unused. All eight names also
     * appear in the six other groups, each holding a different int there, so writing
     * DrawableResources.codec instead of LayoutResources.codec yields 2131231308 rather than
     * 2131427337.
     */
    public static final class DrawableResources {
        private DrawableResources() {
        }

        /**
         * CYtiBw7 is 2131231009, which is 293 below x30uA5 at 2131231302. Nothing in this group
         * fills that gap, so it is the only entry outside the run of seven adjacent values that
         * follows.
         */
        public static int CYtiBw7 = 2131231009;
        /**
         * codec holds 2131231308, the top of this group. The run from x30uA5 at 2131231302 to here
         * is unbroken: 2131231302, 303, 304, 305, 306, 307 and 308 go to x30uA5, maUF0Gw,
         * r9A_TCtpc_oMbJq, xahl, QiPi7pNn, Nu86Iq22TG2GNNsZ and codec.
         */
        public static int codec = 2131231308;
        /**
         * Nu86Iq22TG2GNNsZ at 2131231307 is the sixth step of the run and sits one below codec. In
         * every other group the same two names also differ by exactly one: for example, 2131427336
         * and 2131427337 in LayoutResources, and 2131820861 and 2131820862 in StringResources.
         */
        public static int Nu86Iq22TG2GNNsZ = 2131231307;
        public static int QiPi7pNn = 2131231306;
        public static int maUF0Gw = 2131231303;
        public static int r9A_TCtpc_oMbJq = 2131231304;
        /**
         * x30uA5 at 2131231302 begins the run of seven adjacent values. It keeps that first place
         * among these seven names in every group; for example, it is 2131361860 in IdResources,
         * below maUF0Gw at 2131361868.
         */
        public static int x30uA5 = 2131231302;
        public static int xahl = 2131231305;
    }

    /**
     * Holds 209 entries, with values running from 2131361803 up to 2131362821. That band spans
     * 1019 integers, so at least 810 of them are unused, which makes this the most sparsely filled
     * band apart from DrawableResources. Some names defined in DimenResources and LayoutResources,
     * such as Dm8Dqr and TBHwXt, have no entry here, so the groups cannot be assumed to share one
     * set of names.
     */
    public static final class IdResources {
        private IdResources() {
        }

        /**
         * AH4K here is 2131361998, well above any DimenResources value. A range check against
         * 2131361803 to 2131362821 accepts this value but rejects DimenResources.AH4K at
         * 2131099746.
         */
        public static int AH4K = 2131361998;
        public static int ASd2L5I = 2131362580;
        public static int AoGopP = 2131362022;
        public static int B2ac4p7Nw909t = 2131362719;
        public static int B7lZo9qCXZEyjrmbTtY = 2131362020;
        public static int BK7sUsFIz2tH1d = 2131361969;
        public static int BMNXMmy = 2131361978;
        public static int BZSFR = 2131362561;
        public static int C7zzcWSlrVz4wimo2ZK = 2131362623;
        public static int CHee = 2131362527;
        /**
         * CYtiBw7 is 2131361803, the lowest value in this group. The next entry by value is x30uA5
         * at 2131361860, 57 higher. In this group the seven-name run is not contiguous: it steps
         * through 2131361860, 1868, 1875, 1878, 1880, 1884 and 1886, although it keeps the same
         * order.
         */
        public static int CYtiBw7 = 2131361803;
        /**
         * codec is 2131361886, the last of the seven-name run here. bDaOlpGq follows at
         * 2131361894, so the next name after the run is the same bDaOlpGq that follows codec in
         * DimenResources, LayoutResources, MenuResources, StringResources and StyleResources.
         */
        public static int codec = 2131361886;
        public static int D7R6CQVzQ8ku_N = 2131362150;
        public static int DOFclltHkV2 = 2131362628;
        public static int Drd8sPe_lip0GMY1y_x = 2131362787;
        public static int E1BbkrCDBU = 2131362097;
        public static int E2 = 2131362679;
        public static int E7eNj9ADsDxCh8 = 2131362573;
        public static int E7vi_22l_iRtS4FuQkr = 2131362487;
        public static int ECbkq68GaepEIUCrd2 = 2131362088;
        public static int EODT663Iq = 2131362542;
        public static int EnG6dLnxOroKLThfk = 2131362610;
        public static int F2q_ilQqJXrw0 = 2131362583;
        public static int FC1TcIB3dLTNVxPVdHgc = 2131362028;
        public static int F_NFoql__aD5KWWLno = 2131362079;
        public static int FdV = 2131362662;
        public static int GSyckWuI43w2DSvFM = 2131362581;
        public static int GV2O = 2131362578;
        public static int GZ1CF4X7M6kIGXb6y = 2131362614;
        public static int G_HAYH_UOi4zCK = 2131361928;
        public static int GfhsjRxcKAsTJLYvkxRJ = 2131361999;
        public static int Gvu = 2131362603;
        public static int Hf_79 = 2131362004;
        public static int HtdeV0ZjsV8XUa7W = 2131362096;
        public static int I4rzQhYzO = 2131362257;
        public static int IXUxmt_R2gB3W = 2131362089;
        public static int Iinbga4fkX1tU = 2131362817;
        public static int J4U = 2131362284;
        public static int JJuagExUBpkxURwC_ = 2131362500;
        public static int JUO = 2131362094;
        public static int KPrkL4kKwEq = 2131362090;
        public static int KoF4EqsLQ6R = 2131362194;
        public static int Kvp = 2131362170;
        public static int LiigEGQM = 2131362606;
        public static int LjGpQtdx = 2131362633;
        public static int LkKq8U = 2131362014;
        public static int MDsptTUO9hlRval3 = 2131362528;
        public static int MkZZLoMVa1ovAQ = 2131362039;
        public static int N4ZPXjSIBM03yXVqMCo = 2131362041;
        public static int NDS = 2131362005;
        public static int Nu86Iq22TG2GNNsZ = 2131361884;
        public static int OKRIi6oeogdqekqqDuP = 2131362630;
        public static int OR5cjWmU5y = 2131362173;
        public static int OS = 2131361919;
        public static int O_tgjsg9iOU = 2131361916;
        public static int OorS3TkI = 2131362281;
        public static int P9e1Y = 2131362761;
        public static int POFDJE4wj9Db = 2131362016;
        public static int Pe15vhx66V = 2131362095;
        public static int PeHoNtmQ9 = 2131362624;
        public static int QKd6F_ = 2131362161;
        public static int QiPi7pNn = 2131361880;
        public static int Qkx9vsCh = 2131361918;
        public static int Qv9dsEQc2jPcUk = 2131361987;
        public static int R07d = 2131362766;
        public static int RNA = 2131362550;
        public static int RcAw_uc_GRqsmy = 2131362068;
        public static int RppYVtcxv = 2131362169;
        public static int S5jYoGUNc5P6gs1X6 = 2131361951;
        public static int Seee8Skgu6JWLZcr = 2131362709;
        public static int T03jNPm0nDB1oc = 2131362602;
        public static int TEz32 = 2131362078;
        public static int T_CU8PhsdHuvrEA = 2131362267;
        public static int TcLahUnsh1FIq = 2131361974;
        public static int TjFnhjD = 2131362221;
        public static int U1NMarihO1yLo = 2131362777;
        public static int UJ2KHZXikTgT = 2131362579;
        public static int UKD1JZ = 2131362700;
        public static int UmCYAtLAzE1BwFRg7L3B = 2131361980;
        public static int V4d5NuozeksRjt35Ys = 2131362767;
        public static int V5A6OgRXTlrjkPnhJj = 2131362285;
        public static int VX7ha_HsryT = 2131362699;
        public static int VkM = 2131362715;
        public static int VtXge2A8l4jrBf = 2131362261;
        public static int W1x_BK = 2131361992;
        public static int WOGAKlJfN = 2131362002;
        public static int WdH5f3U = 2131362003;
        public static int WlGyZ5WVamWMcov3p5q = 2131362645;
        public static int Ww_ = 2131362026;
        public static int XN8yWnDyu9c2 = 2131362154;
        public static int XY0DmWWr7aadh7GX = 2131361994;
        public static int Xi4cMf = 2131362489;
        public static int XppEQqO6 = 2131362025;
        public static int Y1Fu5f_CAxo5FS = 2131361979;
        public static int Y3z75Pw7T = 2131362255;
        public static int YTwc1HL = 2131362193;
        public static int Yg8aNT6dkWqAxeLp = 2131362013;
        public static int YgcssDc = 2131362276;
        public static int ZTjHsieF5ejpFb = 2131362778;
        public static int ZWFGMsaL = 2131362661;
        public static int ZoORx92ssgMLXXOGmd = 2131362555;
        public static int a6ZazAEnOYqTgHr = 2131362747;
        public static int aowWlMjmXc = 2131362158;
        public static int bB = 2131362490;
        public static int bDaOlpGq = 2131361894;
        public static int baLL = 2131362204;
        public static int bgwV2D7 = 2131362499;
        public static int btcocKI9UR9Ue5nA = 2131362639;
        public static int bxcw0_sF60VRx_2 = 2131362175;
        public static int cBcQtGhbcoLLL4_ = 2131362155;
        public static int cc9Ocn9KcXqd_Xq = 2131362179;
        public static int cz4TBmzlHpQv2r0U = 2131361917;
        public static int d8avtB = 2131362205;
        public static int eWwNcs_jtm = 2131362807;
        public static int eXes60 = 2131362611;
        public static int epS26E0hXaohFKKBv = 2131362085;
        public static int f303hQ2_sxsvn = 2131362806;
        public static int f3Cx9LlyxMy = 2131361920;
        public static int f6NhqfUwL0RljfSh = 2131362480;
        public static int fLuqTlPzI4KlbvMKg = 2131362634;
        public static int fv2Kksy5R2xU2LJdVp9d = 2131362585;
        public static int fvB8YNOckatEdcf = 2131362572;
        public static int g5P7jeyvnCVNm0 = 2131362755;
        public static int gFoQlUpIZFwqVLKgS = 2131362017;
        public static int gQdSnFwhjz9TWzV3V = 2131362594;
        public static int gqseflc0tQ1v = 2131362618;
        public static int gzplFcmjyATG6nlF2 = 2131361945;
        public static int hC0Z1b = 2131362818;
        public static int hZPW0pC = 2131362165;
        public static int hg = 2131361936;
        public static int hiWT6YAaV612D0 = 2131362746;
        public static int hytin = 2131361959;
        public static int hzpq0HCoEcGOmu = 2131362668;
        public static int iGxPsPq7j0ayHIX0 = 2131362590;
        public static int iuM12NjrKJoUlRWEvqU3 = 2131362287;
        public static int j1ZJLZJw2Ffrpd5s = 2131362256;
        public static int jBwuk_qfvvilAH5b = 2131362788;
        public static int jRmMK42fetfY = 2131362222;
        public static int jrt = 2131361988;
        public static int k2h8Qr0JeLIxHo = 2131362629;
        public static int kBT_YNaNs = 2131362765;
        public static int kC5a2pwIdl = 2131362551;
        public static int kcbD7RtJL0B = 2131362560;
        public static int keL8EOHsTQ_Tzv = 2131362223;
        public static int koEmtmedqYS = 2131362552;
        public static int lA8full5TA8h0G = 2131362718;
        public static int lEDPML = 2131362019;
        public static int laB = 2131362262;
        public static int ldY70Os = 2131362272;
        public static int ljbB9uE0vrIdWVPO = 2131362811;
        public static int lwQe = 2131362775;
        public static int ly = 2131362819;
        public static int m24GmM3bbyZh2 = 2131362595;
        public static int mP = 2131362258;
        public static int mYvEEQmz = 2131362160;
        public static int maUF0Gw = 2131361868;
        public static int n3N5ltI0PPMLxuisDq = 2131362617;
        public static int nIZi7bR = 2131362083;
        public static int nOkTynIf4afH = 2131362178;
        public static int oFR7olNy = 2131362762;
        public static int oeyE4lvax5_7 = 2131362779;
        public static int olx4UWnX5wJYLJhUlQ1 = 2131362571;
        public static int pFU = 2131362540;
        public static int pS2lwCPdiS = 2131362232;
        public static int pT0L1D18in9dEo = 2131362712;
        public static int pW5p9mrrjfjVd = 2131362018;
        public static int pg3KQ4CaxFVBFjNHYzaR = 2131362000;
        public static int qcfFo0cBypQLApe = 2131362669;
        public static int r0JQs = 2131362570;
        public static int r9A_TCtpc_oMbJq = 2131361875;
        public static int rKn = 2131362157;
        public static int rM_D = 2131362663;
        public static int rVZRk2CWXx = 2131361952;
        public static int rX = 2131362588;
        public static int rnUYaXABn0qahb = 2131362810;
        public static int sBdVLv1sH_RNGqHH = 2131362558;
        public static int sC0RP4wKGVw = 2131362006;
        /**
         * sLjiBY holds 2131362821, the highest value in this group, even though it is declared
         * well before the end. The fields that follow it, from t0McWZ5ZRXmIVwoxR to zmue, all hold
         * lower values.
         */
        public static int sLjiBY = 2131362821;
        public static int t0McWZ5ZRXmIVwoxR = 2131361976;
        public static int tC = 2131362291;
        public static int tEspbTLpxSbEEgmsLrs = 2131362784;
        public static int tHwSV0wQSjXc9 = 2131362591;
        public static int tIzzgN2WTvarPwZ6n6LO = 2131362666;
        public static int tJxA7hME = 2131362675;
        public static int tifZbizwBHLImx = 2131362809;
        public static int ty4ee = 2131362814;
        public static int u4a = 2131362149;
        public static int uPmKEoCi = 2131362286;
        public static int um6t = 2131362589;
        public static int unIiRfoLeeSbD9uNr = 2131361923;
        public static int v3xtQ5pQv = 2131362816;
        public static int vQA4 = 2131362171;
        public static int vXphBL4NpNB1ict = 2131362156;
        public static int vnI75o = 2131362631;
        public static int w5Eycz = 2131362491;
        public static int wBARQDyQpIYnJA4TV = 2131362576;
        public static int w_3GiW5Lf2RcbZCcPn = 2131362488;
        public static int w_AAsNyZKCsLmeOmT8 = 2131362609;
        public static int wh1_At5v66baEn = 2131362493;
        public static int wiYeIV1qRl5WutVm_jG = 2131362780;
        public static int wjQxXFr9lj2kUYl = 2131362533;
        public static int wtFY8iVnZQ = 2131362479;
        public static int x30uA5 = 2131361860;
        public static int xahl = 2131361878;
        public static int xbhW5c5 = 2131362658;
        public static int xeAvuka5nkl8qJz43nc = 2131362737;
        public static int zap = 2131362283;
        public static int zlw4SWZVYXHNGVx2T6 = 2131362029;
        public static int zmue = 2131362597;
    }

    /**
     * Holds 242 entries, with values running from 2131427330 up to 2131427591. That band spans 262
     * integers, so at least 20 of them are unused, making this the second most densely filled band
     * after MenuResources. Fourteen names appear here and in StringResources but not in
     * DimenResources or IdResources, and they occupy this group's top values.
     */
    public static final class LayoutResources {
        private LayoutResources() {
        }

        public static int AH4K = 2131427362;
        public static int ASd2L5I = 2131427484;
        public static int AoGopP = 2131427378;
        public static int B2ac4p7Nw909t = 2131427529;
        public static int B7lZo9qCXZEyjrmbTtY = 2131427377;
        public static int BK7sUsFIz2tH1d = 2131427351;
        public static int BMNXMmy = 2131427354;
        public static int BZSFR = 2131427476;
        public static int C7zzcWSlrVz4wimo2ZK = 2131427504;
        public static int CHee = 2131427451;
        /**
         * CYtiBw7 is 2131427330, the bottom of this band. Unlike in DimenResources and
         * IdResources, the seven-name run follows with no gap: x30uA5 is 2131427331 and codec
         * 2131427337.
         */
        public static int CYtiBw7 = 2131427330;
        public static int codec = 2131427337;
        /**
         * CxAYeFgX_ONAXTr20T is 2131427584, the seventh value of an unbroken block from 2131427578
         * to 2131427591. The block is made of rdv46ONh63, w25Fl1dF_K, mmgbSWfIDUkhFoN, no,
         * qOLOZcJL, zAdB, CxAYeFgX_ONAXTr20T, LvEZraPmZb2PGqO4DlT, emZsATu0, NEcDyC1GNl, cZL, PK5,
         * mPmMpNY and auMJ5. StringResources holds the same fourteen names in the same order as
         * the unbroken block 2131821083 to 2131821096.
         */
        public static int CxAYeFgX_ONAXTr20T = 2131427584;
        public static int D7R6CQVzQ8ku_N = 2131427398;
        public static int DOFclltHkV2 = 2131427506;
        /**
         * Dm8Dqr is 2131427568, one of several names defined here and in DimenResources but absent
         * from IdResources. The shared name does not imply any shared value: DimenResources.Dm8Dqr
         * is 2131100164.
         */
        public static int Dm8Dqr = 2131427568;
        public static int Drd8sPe_lip0GMY1y_x = 2131427546;
        public static int E1BbkrCDBU = 2131427396;
        public static int E2 = 2131427522;
        public static int E7eNj9ADsDxCh8 = 2131427480;
        public static int E7vi_22l_iRtS4FuQkr = 2131427443;
        public static int ECbkq68GaepEIUCrd2 = 2131427390;
        public static int ENFJ42 = 2131427573;
        public static int EODT663Iq = 2131427455;
        public static int EeUeAVlKHdYIINgc = 2131427572;
        public static int EnG6dLnxOroKLThfk = 2131427499;
        public static int F2q_ilQqJXrw0 = 2131427486;
        public static int FC1TcIB3dLTNVxPVdHgc = 2131427381;
        public static int F_NFoql__aD5KWWLno = 2131427387;
        public static int FdV = 2131427516;
        public static int GSyckWuI43w2DSvFM = 2131427485;
        public static int GV2O = 2131427482;
        public static int GZ1CF4X7M6kIGXb6y = 2131427501;
        public static int G_HAYH_UOi4zCK = 2131427345;
        public static int GfhsjRxcKAsTJLYvkxRJ = 2131427363;
        public static int Gvu = 2131427496;
        public static int Hf_79 = 2131427367;
        public static int HtdeV0ZjsV8XUa7W = 2131427395;
        public static int I4rzQhYzO = 2131427427;
        public static int IXUxmt_R2gB3W = 2131427391;
        public static int Iinbga4fkX1tU = 2131427555;
        public static int IwrFYkm = 2131427559;
        public static int J4U = 2131427436;
        public static int JJuagExUBpkxURwC_ = 2131427450;
        public static int JUO = 2131427393;
        public static int JspWbdFXUnzolWNObC7 = 2131427563;
        public static int KPrkL4kKwEq = 2131427392;
        public static int KoF4EqsLQ6R = 2131427417;
        public static int Kvp = 2131427410;
        public static int LiigEGQM = 2131427497;
        public static int LjGpQtdx = 2131427510;
        public static int LkKq8U = 2131427372;
        public static int LvEZraPmZb2PGqO4DlT = 2131427585;
        public static int MDsptTUO9hlRval3 = 2131427452;
        public static int MkZZLoMVa1ovAQ = 2131427383;
        public static int N4ZPXjSIBM03yXVqMCo = 2131427384;
        public static int NDS = 2131427368;
        public static int NEcDyC1GNl = 2131427587;
        public static int Nu86Iq22TG2GNNsZ = 2131427336;
        public static int O3b06SxOiaz = 2131427576;
        public static int OKRIi6oeogdqekqqDuP = 2131427508;
        public static int OR5cjWmU5y = 2131427412;
        public static int OS = 2131427342;
        public static int O_tgjsg9iOU = 2131427339;
        public static int OorS3TkI = 2131427434;
        public static int P9e1Y = 2131427534;
        public static int PK5 = 2131427589;
        public static int POFDJE4wj9Db = 2131427373;
        public static int Pe15vhx66V = 2131427394;
        public static int PeHoNtmQ9 = 2131427505;
        public static int QKd6F_ = 2131427407;
        public static int QiPi7pNn = 2131427335;
        public static int Qkx9vsCh = 2131427341;
        public static int Qv9dsEQc2jPcUk = 2131427358;
        public static int R07d = 2131427537;
        public static int RNA = 2131427456;
        public static int RcAw_uc_GRqsmy = 2131427385;
        public static int RppYVtcxv = 2131427409;
        public static int RxO0M2Wmmt = 2131427564;
        public static int S5jYoGUNc5P6gs1X6 = 2131427348;
        public static int Seee8Skgu6JWLZcr = 2131427525;
        public static int T03jNPm0nDB1oc = 2131427495;
        public static int TBHwXt = 2131427561;
        public static int TBhDBF = 2131427577;
        public static int TEz32 = 2131427386;
        public static int T_CU8PhsdHuvrEA = 2131427431;
        public static int TcLahUnsh1FIq = 2131427352;
        public static int TjFnhjD = 2131427421;
        public static int U1NMarihO1yLo = 2131427540;
        public static int UJ2KHZXikTgT = 2131427483;
        public static int UKD1JZ = 2131427524;
        public static int UmCYAtLAzE1BwFRg7L3B = 2131427357;
        public static int V4d5NuozeksRjt35Ys = 2131427538;
        public static int V5A6OgRXTlrjkPnhJj = 2131427437;
        public static int VX7ha_HsryT = 2131427523;
        public static int VkM = 2131427527;
        public static int VtXge2A8l4jrBf = 2131427429;
        public static int W1x_BK = 2131427360;
        public static int WOGAKlJfN = 2131427365;
        public static int WdH5f3U = 2131427366;
        public static int WlGyZ5WVamWMcov3p5q = 2131427513;
        public static int Wtt4gD9eKXCE3G4Tmz08 = 2131427567;
        public static int Ww_ = 2131427380;
        public static int XN8yWnDyu9c2 = 2131427399;
        public static int XY0DmWWr7aadh7GX = 2131427361;
        public static int Xf_pvLQ9SX4XsrwiA8 = 2131427574;
        public static int Xi4cMf = 2131427445;
        public static int XppEQqO6 = 2131427379;
        public static int Y1Fu5f_CAxo5FS = 2131427356;
        public static int Y3z75Pw7T = 2131427425;
        public static int YTwc1HL = 2131427416;
        public static int YZQZyD = 2131427562;
        public static int Yg8aNT6dkWqAxeLp = 2131427370;
        public static int YgcssDc = 2131427433;
        public static int ZTjHsieF5ejpFb = 2131427541;
        public static int ZWFGMsaL = 2131427515;
        public static int ZoORx92ssgMLXXOGmd = 2131427473;
        public static int a6ZazAEnOYqTgHr = 2131427532;
        public static int aowWlMjmXc = 2131427403;
        /**
         * auMJ5 holds 2131427591, the highest value in this group, and closes the fourteen-name
         * block. Its StringResources counterpart, 2131821096, likewise closes that group's copy of
         * the block.
         */
        public static int auMJ5 = 2131427591;
        public static int bB = 2131427446;
        public static int bDaOlpGq = 2131427338;
        public static int baLL = 2131427419;
        public static int bgwV2D7 = 2131427449;
        public static int btcocKI9UR9Ue5nA = 2131427512;
        public static int bxcw0_sF60VRx_2 = 2131427413;
        public static int cBcQtGhbcoLLL4_ = 2131427400;
        public static int cZL = 2131427588;
        public static int cc9Ocn9KcXqd_Xq = 2131427415;
        public static int cz4TBmzlHpQv2r0U = 2131427340;
        public static int d8avtB = 2131427420;
        public static int eWwNcs_jtm = 2131427549;
        public static int eXes60 = 2131427500;
        public static int emZsATu0 = 2131427586;
        public static int epS26E0hXaohFKKBv = 2131427389;
        public static int f303hQ2_sxsvn = 2131427548;
        public static int f3Cx9LlyxMy = 2131427343;
        public static int f6NhqfUwL0RljfSh = 2131427442;
        public static int f9H4kGy2gQJ_HY4 = 2131427571;
        public static int fLuqTlPzI4KlbvMKg = 2131427511;
        public static int fv2Kksy5R2xU2LJdVp9d = 2131427487;
        public static int fvB8YNOckatEdcf = 2131427479;
        public static int g5P7jeyvnCVNm0 = 2131427533;
        public static int g81fPV0jWOICBfK = 2131427560;
        public static int gFoQlUpIZFwqVLKgS = 2131427374;
        public static int gQdSnFwhjz9TWzV3V = 2131427492;
        public static int gqseflc0tQ1v = 2131427503;
        public static int gzplFcmjyATG6nlF2 = 2131427347;
        public static int hC0Z1b = 2131427556;
        public static int hZPW0pC = 2131427408;
        public static int hg = 2131427346;
        public static int hiWT6YAaV612D0 = 2131427531;
        public static int hytin = 2131427350;
        public static int hzpq0HCoEcGOmu = 2131427519;
        public static int iGxPsPq7j0ayHIX0 = 2131427490;
        public static int iuM12NjrKJoUlRWEvqU3 = 2131427439;
        public static int j1ZJLZJw2Ffrpd5s = 2131427426;
        public static int jBwuk_qfvvilAH5b = 2131427547;
        public static int jRmMK42fetfY = 2131427422;
        public static int jrt = 2131427359;
        public static int k2h8Qr0JeLIxHo = 2131427507;
        public static int kBT_YNaNs = 2131427536;
        public static int kC5a2pwIdl = 2131427457;
        public static int kYeGRn7Slb0VPeSBr = 2131427569;
        public static int kcbD7RtJL0B = 2131427475;
        public static int keL8EOHsTQ_Tzv = 2131427423;
        public static int koEmtmedqYS = 2131427472;
        public static int lA8full5TA8h0G = 2131427528;
        public static int lEDPML = 2131427376;
        public static int laB = 2131427430;
        public static int ldY70Os = 2131427432;
        public static int ljbB9uE0vrIdWVPO = 2131427552;
        public static int lwQe = 2131427539;
        public static int ly = 2131427557;
        public static int m24GmM3bbyZh2 = 2131427493;
        public static int m4xAWIWR = 2131427565;
        public static int mP = 2131427428;
        public static int mPmMpNY = 2131427590;
        public static int mYvEEQmz = 2131427404;
        public static int maUF0Gw = 2131427332;
        public static int mmgbSWfIDUkhFoN = 2131427580;
        public static int n3N5ltI0PPMLxuisDq = 2131427502;
        public static int nIZi7bR = 2131427388;
        public static int nOkTynIf4afH = 2131427414;
        public static int nj6RKCEUr = 2131427575;
        /**
         * The field named no holds 2131427581, the fourth step of the fourteen-name block that
         * starts at rdv46ONh63 (2131427578). It keeps that fourth place in StringResources, at
         * 2131821086.
         */
        public static int no = 2131427581;
        public static int oFR7olNy = 2131427535;
        public static int oeyE4lvax5_7 = 2131427542;
        public static int olx4UWnX5wJYLJhUlQ1 = 2131427478;
        public static int pFU = 2131427454;
        public static int pS2lwCPdiS = 2131427424;
        public static int pT0L1D18in9dEo = 2131427526;
        public static int pW5p9mrrjfjVd = 2131427375;
        public static int pg3KQ4CaxFVBFjNHYzaR = 2131427364;
        public static int qOLOZcJL = 2131427582;
        public static int qcfFo0cBypQLApe = 2131427520;
        public static int r0JQs = 2131427477;
        public static int r9A_TCtpc_oMbJq = 2131427333;
        public static int rKn = 2131427402;
        public static int rM_D = 2131427517;
        public static int rTidrptMYbHnTQEi55 = 2131427570;
        public static int rVZRk2CWXx = 2131427349;
        public static int rX = 2131427488;
        /**
         * rdv46ONh63 at 2131427578 is the lowest of the fourteen names that sit above every other
         * entry here. The next lower value in this group is Dm8Dqr's band neighbour at 2131427577
         * (TBhDBF), so the block follows the rest with no gap.
         */
        public static int rdv46ONh63 = 2131427578;
        public static int rnUYaXABn0qahb = 2131427551;
        public static int sBdVLv1sH_RNGqHH = 2131427474;
        public static int sC0RP4wKGVw = 2131427369;
        public static int sLjiBY = 2131427558;
        public static int t0McWZ5ZRXmIVwoxR = 2131427353;
        public static int tC = 2131427440;
        public static int tEspbTLpxSbEEgmsLrs = 2131427545;
        public static int tHwSV0wQSjXc9 = 2131427491;
        public static int tIzzgN2WTvarPwZ6n6LO = 2131427518;
        public static int tJxA7hME = 2131427521;
        public static int th6TCjmSPgbuOBlJYl = 2131427566;
        public static int tifZbizwBHLImx = 2131427550;
        public static int ty4ee = 2131427553;
        public static int u4a = 2131427397;
        public static int uPmKEoCi = 2131427438;
        public static int um6t = 2131427489;
        public static int unIiRfoLeeSbD9uNr = 2131427344;
        public static int v3xtQ5pQv = 2131427554;
        public static int vQA4 = 2131427411;
        public static int vXphBL4NpNB1ict = 2131427401;
        public static int vnI75o = 2131427509;
        public static int w25Fl1dF_K = 2131427579;
        public static int w5Eycz = 2131427447;
        public static int wBARQDyQpIYnJA4TV = 2131427481;
        public static int w_3GiW5Lf2RcbZCcPn = 2131427444;
        public static int w_AAsNyZKCsLmeOmT8 = 2131427498;
        public static int wh1_At5v66baEn = 2131427448;
        public static int wiYeIV1qRl5WutVm_jG = 2131427543;
        public static int wjQxXFr9lj2kUYl = 2131427453;
        public static int wtFY8iVnZQ = 2131427441;
        public static int x30uA5 = 2131427331;
        public static int xahl = 2131427334;
        public static int xbhW5c5 = 2131427514;
        public static int xeAvuka5nkl8qJz43nc = 2131427530;
        public static int zAdB = 2131427583;
        public static int zap = 2131427435;
        public static int zlw4SWZVYXHNGVx2T6 = 2131427382;
        public static int zmue = 2131427494;
    }

    /**
     * Holds 60 entries that use every integer from 2131558573 through 2131558632 exactly once, so
     * the band has no gaps and no repeats. A new entry cannot take a free value inside this band,
     * because there is none. The names are exactly the 50 StyleResources names plus ten more, and
     * those ten hold the ten highest values.
     */
    public static final class MenuResources {
        private MenuResources() {
        }

        public static int AH4K = 2131558604;
        public static int AoGopP = 2131558619;
        public static int B7lZo9qCXZEyjrmbTtY = 2131558618;
        public static int BK7sUsFIz2tH1d = 2131558594;
        public static int BMNXMmy = 2131558597;
        /**
         * CYtiBw7 is 2131558573, the bottom of the band. The seven-name run follows without a gap,
         * x30uA5 at 2131558574 through codec at 2131558580, matching the layout of the same names
         * in LayoutResources and StringResources.
         */
        public static int CYtiBw7 = 2131558573;
        public static int codec = 2131558580;
        /**
         * ECbkq68GaepEIUCrd2 at 2131558631 is one of the ten names defined here but not in
         * StyleResources. The ten are zlw4SWZVYXHNGVx2T6, MkZZLoMVa1ovAQ, N4ZPXjSIBM03yXVqMCo,
         * RcAw_uc_GRqsmy, TEz32, F_NFoql__aD5KWWLno, nIZi7bR, epS26E0hXaohFKKBv,
         * ECbkq68GaepEIUCrd2 and IXUxmt_R2gB3W, and they fill 2131558623 through 2131558632 in
         * that order.
         */
        public static int ECbkq68GaepEIUCrd2 = 2131558631;
        public static int FC1TcIB3dLTNVxPVdHgc = 2131558622;
        public static int F_NFoql__aD5KWWLno = 2131558628;
        public static int G_HAYH_UOi4zCK = 2131558588;
        public static int GfhsjRxcKAsTJLYvkxRJ = 2131558605;
        public static int Hf_79 = 2131558609;
        /**
         * IXUxmt_R2gB3W holds 2131558632, the top of this band, and is the last of the ten names
         * with no StyleResources entry. It exists in DimenResources (2131099794), IdResources
         * (2131362089), LayoutResources (2131427391) and StringResources (2131820914) as well.
         */
        public static int IXUxmt_R2gB3W = 2131558632;
        public static int LkKq8U = 2131558613;
        public static int MkZZLoMVa1ovAQ = 2131558624;
        public static int N4ZPXjSIBM03yXVqMCo = 2131558625;
        public static int NDS = 2131558610;
        public static int Nu86Iq22TG2GNNsZ = 2131558579;
        public static int OS = 2131558585;
        public static int O_tgjsg9iOU = 2131558582;
        public static int POFDJE4wj9Db = 2131558614;
        public static int QiPi7pNn = 2131558578;
        public static int Qkx9vsCh = 2131558584;
        public static int Qv9dsEQc2jPcUk = 2131558600;
        public static int RcAw_uc_GRqsmy = 2131558626;
        public static int S5jYoGUNc5P6gs1X6 = 2131558591;
        public static int TEz32 = 2131558627;
        public static int TcLahUnsh1FIq = 2131558595;
        public static int UmCYAtLAzE1BwFRg7L3B = 2131558599;
        public static int W1x_BK = 2131558602;
        public static int WOGAKlJfN = 2131558607;
        public static int WdH5f3U = 2131558608;
        public static int Ww_ = 2131558621;
        public static int XY0DmWWr7aadh7GX = 2131558603;
        public static int XppEQqO6 = 2131558620;
        public static int Y1Fu5f_CAxo5FS = 2131558598;
        public static int Yg8aNT6dkWqAxeLp = 2131558612;
        public static int bDaOlpGq = 2131558581;
        public static int cz4TBmzlHpQv2r0U = 2131558583;
        public static int epS26E0hXaohFKKBv = 2131558630;
        public static int f3Cx9LlyxMy = 2131558586;
        public static int gFoQlUpIZFwqVLKgS = 2131558615;
        public static int gzplFcmjyATG6nlF2 = 2131558590;
        public static int hg = 2131558589;
        public static int hytin = 2131558593;
        public static int jrt = 2131558601;
        public static int lEDPML = 2131558617;
        public static int maUF0Gw = 2131558575;
        public static int nIZi7bR = 2131558629;
        public static int pW5p9mrrjfjVd = 2131558616;
        public static int pg3KQ4CaxFVBFjNHYzaR = 2131558606;
        public static int r9A_TCtpc_oMbJq = 2131558576;
        public static int rVZRk2CWXx = 2131558592;
        public static int sC0RP4wKGVw = 2131558611;
        public static int t0McWZ5ZRXmIVwoxR = 2131558596;
        public static int unIiRfoLeeSbD9uNr = 2131558587;
        public static int x30uA5 = 2131558574;
        public static int xahl = 2131558577;
        /**
         * zlw4SWZVYXHNGVx2T6 is 2131558623, the lowest of the ten entries above the names shared
         * with StyleResources. The shared names therefore end at 2131558622, which is
         * FC1TcIB3dLTNVxPVdHgc.
         */
        public static int zlw4SWZVYXHNGVx2T6 = 2131558623;
    }

    /**
     * The largest group, with 673 entries, holding values from 2131820578 up to 2131821521. That
     * band spans 944 integers, so at least 271 are unused. Many names exist only here, such as AG
     * and AJ, so a name taken from this group may have no counterpart in any other. Because every
     * group's fields are plain ints, nothing in the type system stops a value from here from being
     * passed where a LayoutResources value is expected; comparing it against 2131427330 to
     * 2131427591 would expose the mismatch.
     */
    public static final class StringResources {
        private StringResources() {
        }

        /**
         * AG, at 2131821465, has no entry in any other group, unlike names such as AH4K that recur
         * across six. Code that builds a reference by taking a name seen here and switching it to
         * another group will not compile for names like this one.
         */
        public static int AG = 2131821465;
        public static int AH4K = 2131820886;
        public static int AJ = 2131821447;
        public static int ASd2L5I = 2131820990;
        public static int AXzQOWySfp4gMIK3eU4q = 2131821155;
        public static int AcQ2Fd = 2131821167;
        public static int AoGopP = 2131820901;
        public static int Ar6mWXMi = 2131821114;
        public static int AxH3m6rK = 2131821475;
        public static int B0qYiVL = 2131821378;
        public static int B1WeNWzbVMVh7BqSCw = 2131821353;
        public static int B2ac4p7Nw909t = 2131821035;
        public static int B3JIrutvnmKpielLVl5R = 2131821099;
        public static int B7lZo9qCXZEyjrmbTtY = 2131820900;
        public static int BBa = 2131821481;
        public static int BK7sUsFIz2tH1d = 2131820876;
        public static int BLvMnx0wOWLxtT = 2131821385;
        public static int BMNXMmy = 2131820879;
        public static int BZSFR = 2131820982;
        public static int Ba4Lj = 2131821334;
        public static int Blqmm = 2131821280;
        public static int Bv = 2131821288;
        public static int Bzk = 2131821500;
        public static int C2zfif_ = 2131821343;
        public static int C7zzcWSlrVz4wimo2ZK = 2131821010;
        public static int CGbWTbvHvoqF = 2131821240;
        public static int CHee = 2131820971;
        public static int CMv3FwI6K6hD = 2131821419;
        public static int CN9XOt = 2131821258;
        public static int CUF0T7ryaU4D = 2131821216;
        public static int CUHBgzSFKSoOj1o = 2131821518;
        public static int CW2I = 2131821404;
        public static int CYVA = 2131821414;
        /**
         * CYtiBw7 at 2131820578 is the bottom of this band. It sits well below the next group of
         * values in this class: EoMzsEfkIFzG9QkK holds 2131820717, 139 higher.
         */
        public static int CYtiBw7 = 2131820578;
        public static int ChubaKQ5WCd5OhSq = 2131821253;
        public static int CnmlINARHD7PF1BtQt = 2131821100;
        /**
         * codec is 2131820862, and the seven-name run from x30uA5 (2131820856) to here is
         * unbroken, just as in LayoutResources and MenuResources.
         */
        public static int codec = 2131820862;
        /**
         * CxAYeFgX_ONAXTr20T is 2131821089, inside the fourteen-name block 2131821083 to
         * 2131821096 that mirrors the top of LayoutResources. Subtracting the LayoutResources
         * value, 2131427584, gives an offset of 393505. The other thirteen names in the block
         * share that offset, so LayoutResources.auMJ5, at 2131427591, pairs with 2131821096 here.
         */
        public static int CxAYeFgX_ONAXTr20T = 2131821089;
        public static int D7R6CQVzQ8ku_N = 2131820921;
        public static int DDYXFJiKh = 2131821329;
        public static int DE3s = 2131821211;
        public static int DOFclltHkV2 = 2131821012;
        public static int DP3KufqNFWmcTpC4MlS = 2131821312;
        public static int DY13xg1E7B = 2131821161;
        public static int Dm8Dqr = 2131821073;
        public static int Drd8sPe_lip0GMY1y_x = 2131821051;
        public static int DtYa7vIZGORoi = 2131821487;
        public static int DvovFNtVnFjNr51B = 2131821346;
        public static int E0TfikV0 = 2131821182;
        public static int E1BbkrCDBU = 2131820919;
        public static int E2 = 2131821028;
        public static int E7eNj9ADsDxCh8 = 2131820986;
        public static int E7vi_22l_iRtS4FuQkr = 2131820963;
        public static int ECbkq68GaepEIUCrd2 = 2131820913;
        public static int EF2yJC8ioD7XSf = 2131821264;
        public static int EK5OwC = 2131821434;
        public static int EMqy0hZHAHrvRWVXx = 2131821162;
        public static int ENFJ42 = 2131821078;
        public static int EODT663Iq = 2131820975;
        public static int EdeXKAqpv5I7Z81tM6t = 2131821224;
        public static int EeUeAVlKHdYIINgc = 2131821077;
        public static int EhBQO6b = 2131821370;
        public static int EjW7Y6VQIYwGZ_ = 2131821255;
        public static int EnG6dLnxOroKLThfk = 2131821005;
        public static int EoMzsEfkIFzG9QkK = 2131820717;
        public static int Eymjm8A = 2131821112;
        public static int F2q_ilQqJXrw0 = 2131820992;
        public static int F7__vtk3_WBlgD8 = 2131821373;
        public static int FC1TcIB3dLTNVxPVdHgc = 2131820904;
        public static int FJbtABIJdZ7U31TnGKw = 2131821377;
        public static int FLJhPs = 2131821429;
        public static int FTXfxKywz1hkWjjHRTN = 2131821254;
        public static int F_NFoql__aD5KWWLno = 2131820910;
        public static int FdV = 2131821022;
        public static int Fj3wuW = 2131821350;
        public static int Fj4bPqVHteeq52W2 = 2131821193;
        public static int FozIf4 = 2131821384;
        public static int GAyY9vRTvg4kP87 = 2131821351;
        public static int GCy2 = 2131821316;
        public static int GJE3 = 2131821238;
        public static int GSyckWuI43w2DSvFM = 2131820991;
        public static int GV2O = 2131820988;
        public static int GZ1CF4X7M6kIGXb6y = 2131821007;
        public static int G_HAYH_UOi4zCK = 2131820870;
        public static int GfhsjRxcKAsTJLYvkxRJ = 2131820887;
        public static int GgVkU = 2131821234;
        public static int GhsqvkOdSkU8MgR1 = 2131821386;
        public static int Gvu = 2131821002;
        public static int H6xP_BbBSAT5cFo7Yxm8 = 2131821259;
        public static int HGXZkP_rbyhDa0GLiiE2 = 2131821476;
        public static int HJaNqppRiS = 2131821375;
        public static int HMWH5ULBHhxJ = 2131821322;
        public static int HOGIcUcXbaAxn = 2131821305;
        public static int HXKiEm2i = 2131821159;
        public static int Heyn = 2131821103;
        public static int Hf_79 = 2131820891;
        public static int HsAIpggy_dzkXv = 2131821512;
        public static int HszflY9WYUb6mUwTRD = 2131821435;
        public static int HtdeV0ZjsV8XUa7W = 2131820918;
        public static int I3N6OPwyqAWC = 2131821365;
        public static int I4rzQhYzO = 2131820947;
        public static int ICB3Bg = 2131820840;
        public static int ID7JMpYiEgk4yhqMDdL = 2131821315;
        public static int IXUxmt_R2gB3W = 2131820914;
        public static int I_F1NAQYqQY3C = 2131821297;
        public static int Ib = 2131821383;
        public static int Iinbga4fkX1tU = 2131821060;
        public static int IwrFYkm = 2131821064;
        public static int Iz = 2131821113;
        public static int J0oT0_bHFtTPxr = 2131821135;
        public static int J4U = 2131820956;
        public static int J5V57X = 2131821208;
        public static int JDJ0C4Sl = 2131821243;
        public static int JJuagExUBpkxURwC_ = 2131820970;
        public static int JND_dZaEjYQBL43 = 2131821338;
        public static int JUO = 2131820916;
        public static int JWIo = 2131821215;
        public static int JZBRbK = 2131821195;
        public static int JgCOBGrm2kZvOOkV_ = 2131821504;
        public static int JspWbdFXUnzolWNObC7 = 2131821068;
        public static int Jt03W7RD_9c = 2131821515;
        public static int JvchP1A9ruen7pMcJ = 2131821321;
        public static int K6S2uo9Ps9WtylHVg8 = 2131821408;
        public static int KAxgGi = 2131821471;
        public static int KNRsndDbKWCHMcRSewUz = 2131821098;
        public static int KPrkL4kKwEq = 2131820915;
        public static int Ka_4Kvw2jr = 2131821160;
        public static int KoF4EqsLQ6R = 2131820938;
        public static int Kvp = 2131820931;
        public static int L3ECq8MgSFmzHr = 2131821380;
        public static int LAIOPoj_6RgNO3ujBGED = 2131821204;
        public static int LE0 = 2131821221;
        public static int LTPzlmNl5GlTe4 = 2131821428;
        public static int LaeNanVT = 2131821369;
        public static int Ldh58INgP3nyGldx = 2131821415;
        public static int Ldr = 2131821356;
        public static int LiZgBLL7WJMtW_aUgqh = 2131821108;
        public static int LiigEGQM = 2131821003;
        public static int LjGpQtdx = 2131821016;
        public static int LkKq8U = 2131820895;
        public static int LrHrIYVBoWpTgQI = 2131821493;
        public static int LtF36HUNc8XMXAEAY = 2131821188;
        public static int LtJOGZu3ASKCeLi2F = 2131821132;
        public static int LvEZraPmZb2PGqO4DlT = 2131821090;
        public static int LzjgNeK = 2131821227;
        public static int MDsptTUO9hlRval3 = 2131820972;
        public static int MN = 2131821102;
        public static int MOIg1NqL = 2131821251;
        public static int MWWlvUZHEunlwC = 2131821388;
        public static int MZmbO8IsPgR = 2131821139;
        public static int MZudiiSo8 = 2131821138;
        public static int MaDPdJn7Y3 = 2131821137;
        public static int MdSmEn = 2131821209;
        public static int MfI6Tshuozci = 2131821250;
        public static int MkZZLoMVa1ovAQ = 2131820906;
        public static int MnQ = 2131821173;
        public static int MoK8daQH = 2131821401;
        public static int MwFRheDmHkQ3X = 2131821420;
        public static int MzzqtKlCG = 2131821273;
        public static int N2uhp6rZ8YEO7wq = 2131821267;
        public static int N4ZPXjSIBM03yXVqMCo = 2131820907;
        public static int N7slvE_YRWMhYU67UyI = 2131821360;
        public static int NDS = 2131820892;
        public static int NEcDyC1GNl = 2131821092;
        public static int NKEjkjTHePzVrpf = 2131821514;
        public static int NPM9 = 2131821332;
        public static int NVzv6_jtx = 2131821136;
        public static int NW0 = 2131821185;
        public static int NbEwKrdvWfn38hH5wt = 2131821283;
        public static int No = 2131821431;
        public static int NpX = 2131821229;
        public static int Nu86Iq22TG2GNNsZ = 2131820861;
        public static int O1jfYjpWBn46Xw = 2131821281;
        public static int O3b06SxOiaz = 2131821081;
        public static int O9wDx6b5ey2LttrWU = 2131821282;
        public static int OKRIi6oeogdqekqqDuP = 2131821014;
        public static int OLfrZn9WEimaB5gdH = 2131821466;
        public static int OR5cjWmU5y = 2131820933;
        public static int OS = 2131820867;
        public static int OSipJ1__lQ = 2131821128;
        public static int OUb9DyrnUXvu_Pp1DO_ = 2131821391;
        public static int OWTyBlt9qn = 2131821390;
        public static int OYvC9mXfaFpIG = 2131821502;
        public static int O_tgjsg9iOU = 2131820864;
        public static int ObQ4GuqANAUTr3 = 2131821116;
        public static int OeI_V = 2131821310;
        public static int Of6 = 2131821192;
        public static int OfJWijElrb7MG = 2131821228;
        public static int OfNt91fk = 2131821236;
        public static int OoqXlR831E1X8uWueJ = 2131821220;
        public static int OorS3TkI = 2131820954;
        public static int OrvHc_ZhxnLJNMCQoD = 2131821320;
        public static int P9e1Y = 2131821040;
        public static int PB = 2131821143;
        public static int PI6yRAaSptYFqWH5N = 2131821412;
        public static int PIzFCTmx3BHXmQ = 2131821252;
        public static int PK5 = 2131821094;
        public static int POFDJE4wj9Db = 2131820896;
        public static int PXU6Acp4CgHFXI = 2131821474;
        public static int P__e = 2131821392;
        public static int Pe15vhx66V = 2131820917;
        public static int PeHoNtmQ9 = 2131821011;
        public static int Pq03AqVHGCRRiBPt7g1H = 2131821147;
        public static int Q3M5 = 2131821477;
        public static int Q62YpS89C6Cm = 2131821203;
        public static int QJ4EaLCXrgYzHIxzdhO = 2131821130;
        public static int QKd6F_ = 2131820928;
        public static int QiPi7pNn = 2131820860;
        public static int Qkx9vsCh = 2131820866;
        public static int Qv9dsEQc2jPcUk = 2131820882;
        public static int QyyxIZZ = 2131821304;
        public static int R07d = 2131821043;
        public static int R7nPmOy4TwF = 2131821489;
        public static int R9VRQRB = 2131821348;
        public static int RAXl1iDuXg8oUWj6ricS = 2131821439;
        public static int RAxLI22Ghw = 2131821268;
        public static int RCnks2LoL9KO6 = 2131821433;
        public static int RHzGmF = 2131821379;
        public static int RMe5TKlD61ohO = 2131821395;
        public static int RNA = 2131820976;
        public static int RQZzHuOO = 2131821206;
        public static int RYBgDJUMPp = 2131821158;
        public static int RaAJuxO = 2131821382;
        public static int RcAw_uc_GRqsmy = 2131820908;
        public static int RfJ5KK0 = 2131821336;
        public static int RppYVtcxv = 2131820930;
        public static int Rs7Lrh9 = 2131821452;
        public static int Rsx_eQ54sIqX = 2131821296;
        public static int RxO0M2Wmmt = 2131821069;
        public static int S4fAYx_BmrO = 2131821446;
        public static int S5jYoGUNc5P6gs1X6 = 2131820873;
        public static int SKV7f13CzTXrvIFE = 2131821295;
        public static int SNOto = 2131821425;
        public static int SNOxEED673p7otfwj = 2131821122;
        public static int SO_FCVQOy9AAbi = 2131821214;
        public static int SSkLYrEYZCuOgeC = 2131821313;
        public static int Seee8Skgu6JWLZcr = 2131821031;
        public static int T03jNPm0nDB1oc = 2131821001;
        public static int T0O = 2131821300;
        public static int T1eUIuJqGB3r = 2131821445;
        public static int TBHwXt = 2131821066;
        public static int TBhDBF = 2131821082;
        public static int TEz32 = 2131820909;
        public static int TG2l3yKWs8xt1h2BxgK = 2131821133;
        public static int TKb = 2131821205;
        public static int TThMetSL = 2131821200;
        public static int T_CU8PhsdHuvrEA = 2131820951;
        public static int TcLahUnsh1FIq = 2131820877;
        public static int Tcg2mo = 2131821180;
        public static int TjFnhjD = 2131820941;
        public static int Ts7sD6ByrjhVq0jhuvE = 2131821436;
        public static int U1NMarihO1yLo = 2131821046;
        public static int U3zxX1t_N = 2131821497;
        public static int U8SNWNWhbuACluzdwZw = 2131821423;
        public static int UBPpC = 2131821486;
        public static int UJ2KHZXikTgT = 2131820989;
        public static int UJxMCgyKU = 2131821153;
        public static int UKD1JZ = 2131821030;
        public static int UPh = 2131821513;
        public static int UUp0g2GKm = 2131821256;
        public static int UV66s2_4PUOMc = 2131821154;
        public static int Uctcfasi4hI = 2131821359;
        public static int UmCYAtLAzE1BwFRg7L3B = 2131820881;
        public static int UqFzl = 2131821298;
        public static int Uxq2h1rLGgPA5f = 2131821097;
        public static int V4LFwgFVY = 2131821289;
        public static int V4d5NuozeksRjt35Ys = 2131821044;
        public static int V5A6OgRXTlrjkPnhJj = 2131820957;
        public static int V7gxx7DpuxQ8 = 2131820721;
        public static int VRwVMwkhnIkCVB5 = 2131821490;
        public static int VTI4_CRv = 2131821443;
        public static int VX7ha_HsryT = 2131821029;
        public static int VZ = 2131821472;
        public static int Vhv9l1wAp8iE4ZZ = 2131821501;
        public static int VkM = 2131821033;
        public static int VoeNZ9BK2 = 2131821189;
        public static int VtXge2A8l4jrBf = 2131820949;
        public static int Vu_jHukBzMRBz4jU6 = 2131821410;
        public static int W1x_BK = 2131820884;
        public static int W20wEfoYQi8t = 2131821508;
        public static int WNEIMTzmfXcCLn = 2131821361;
        public static int WOGAKlJfN = 2131820889;
        public static int WVVBobta = 2131821183;
        public static int WXc7NTPvX = 2131821352;
        public static int WYLNraPV = 2131821131;
        public static int WZodabjmSdPh_PCFDaB = 2131821177;
        public static int WdH5f3U = 2131820890;
        public static int WeoHcohNucA1aqo = 2131821308;
        public static int Wh = 2131821231;
        public static int WhQ3hQk8iLOI7h = 2131821337;
        public static int Whlfv93CbI = 2131821262;
        public static int WlGyZ5WVamWMcov3p5q = 2131821019;
        public static int Wtt4gD9eKXCE3G4Tmz08 = 2131821072;
        public static int Ww_ = 2131820903;
        public static int Wyyo95jt0x = 2131821454;
        public static int X4gBKI = 2131821397;
        public static int X51X2s9ksP7G5ak9 = 2131821265;
        public static int XN8yWnDyu9c2 = 2131820922;
        public static int XY0DmWWr7aadh7GX = 2131820885;
        public static int Xc99Ii9 = 2131821396;
        public static int Xf_pvLQ9SX4XsrwiA8 = 2131821079;
        public static int XhsZOerF = 2131821174;
        public static int Xi4cMf = 2131820965;
        public static int XlnxdFBfcT_saE_t = 2131821190;
        public static int XoYO0Zgk = 2131821263;
        public static int XpKNTpsP = 2131821145;
        public static int XppEQqO6 = 2131820902;
        public static int Xy = 2131821150;
        public static int Y0SEH_B9fb = 2131821453;
        public static int Y1Fu5f_CAxo5FS = 2131820880;
        public static int Y1mifsx9j = 2131821274;
        public static int Y3z75Pw7T = 2131820945;
        public static int Y7s = 2131821417;
        public static int YQpdoYs3T7_xwSEyPtBq = 2131821286;
        public static int YTwc1HL = 2131820937;
        public static int YZQZyD = 2131821067;
        public static int Yg8aNT6dkWqAxeLp = 2131820894;
        public static int YgcssDc = 2131820953;
        public static int YkxESljBmvCJ = 2131821191;
        public static int Ymq0zBTbJ4pjT = 2131821326;
        public static int YnQjLTiPbpov = 2131821287;
        public static int YpZnrkoeQwWNqkXbeZ8 = 2131821269;
        public static int Z3uL44KbdPv4Qtb = 2131821450;
        public static int ZTjHsieF5ejpFb = 2131821047;
        public static int ZWFGMsaL = 2131821021;
        public static int ZdBAOUIzbhk = 2131821105;
        public static int ZjhPP = 2131821218;
        public static int ZoORx92ssgMLXXOGmd = 2131820979;
        public static int ZsV1ySziRZpIa = 2131821235;
        public static int ZysY_I0gbmE0y96a = 2131821325;
        public static int a0gl2oB6GTFAJE7 = 2131821418;
        public static int a6ZazAEnOYqTgHr = 2131821038;
        public static int aDrVbbmlQeg_jMc9e = 2131821197;
        public static int aFNvTxQx3U = 2131821494;
        public static int aowWlMjmXc = 2131820926;
        public static int auMJ5 = 2131821096;
        public static int b0l0YqeSsQRzjO_Zv = 2131821437;
        public static int b1jeWjI98wf0SO9kjS = 2131821389;
        public static int bB = 2131820966;
        public static int bDaOlpGq = 2131820863;
        public static int bFUIKbdHtjXWQ = 2131821111;
        public static int bHNDk = 2131821495;
        public static int bR_6WQU6cJKRLNz = 2131821146;
        public static int bTyxxpOnPohYbklJ = 2131821311;
        public static int baLL = 2131820939;
        public static int bglgfh_yPcQfH = 2131821478;
        public static int bgwV2D7 = 2131820969;
        public static int btcocKI9UR9Ue5nA = 2131821018;
        public static int bxcw0_sF60VRx_2 = 2131820934;
        public static int c6rC8D5 = 2131821333;
        public static int cBcQtGhbcoLLL4_ = 2131820923;
        public static int cQ8Uz15AGIOwPs = 2131821355;
        public static int cZL = 2131821093;
        public static int cc9Ocn9KcXqd_Xq = 2131820936;
        public static int cfj70IWvq06Py = 2131821292;
        public static int cjnfiF = 2131821467;
        public static int cmErW3TA2K1 = 2131821442;
        public static int cnddwboIm_fXuYtxZr8 = 2131821285;
        public static int cv7uHfmPPV = 2131821432;
        public static int cz4TBmzlHpQv2r0U = 2131820865;
        public static int d22w9e65 = 2131821328;
        public static int d8avtB = 2131820940;
        public static int dKDbwYEgY = 2131821318;
        public static int dTcdFSRm1yme6be6 = 2131821406;
        public static int derNlAmPKEBqIzLBrij = 2131821119;
        public static int eByEGXlWnm = 2131821470;
        public static int eFxHzB_JA8iivgy = 2131821358;
        public static int eP3cE_E = 2131821290;
        public static int eUwtEhGFvp0disCr = 2131821374;
        public static int eWwNcs_jtm = 2131821054;
        public static int eXes60 = 2131821006;
        public static int ecEALaOgrT6 = 2131821362;
        public static int edg8wtcow = 2131821196;
        public static int elc = 2131821426;
        public static int emZsATu0 = 2131821091;
        public static int en6xWNyhTFgbt = 2131821393;
        public static int epS26E0hXaohFKKBv = 2131820912;
        public static int epYggw = 2131821106;
        public static int evdiUdsMN_xcG = 2131821233;
        public static int f303hQ2_sxsvn = 2131821053;
        public static int f3Cx9LlyxMy = 2131820868;
        public static int f6NhqfUwL0RljfSh = 2131820962;
        public static int f9H4kGy2gQJ_HY4 = 2131821076;
        public static int fGZGruEV = 2131821323;
        public static int fLuqTlPzI4KlbvMKg = 2131821017;
        public static int fOCp5SJbfdvunpt7Bv5Z = 2131821327;
        public static int fRxqcXuCw = 2131821438;
        public static int fU_oO9 = 2131821104;
        public static int f_faTW2hgV = 2131821458;
        public static int fc = 2131821120;
        public static int fv2Kksy5R2xU2LJdVp9d = 2131820993;
        public static int fvB8YNOckatEdcf = 2131820985;
        public static int g1t5qVo1 = 2131821341;
        public static int g2PRgfUOiNzvYQ8i = 2131821459;
        public static int g5P7jeyvnCVNm0 = 2131821039;
        public static int g81fPV0jWOICBfK = 2131821065;
        public static int gFoQlUpIZFwqVLKgS = 2131820897;
        public static int gHh0MUH_P4Gy = 2131821123;
        public static int gIdP1KDjyFW0O = 2131821260;
        public static int gJlef53g1Vfdtu = 2131821272;
        public static int gNFbCvESHSsTD2d5b2 = 2131821279;
        public static int gQdSnFwhjz9TWzV3V = 2131820998;
        public static int gR = 2131821372;
        public static int gUjOKuJoER85rktB = 2131821317;
        public static int gg = 2131821129;
        public static int gqseflc0tQ1v = 2131821009;
        public static int grd = 2131821498;
        public static int gthrQ8kgg674 = 2131821165;
        public static int gzplFcmjyATG6nlF2 = 2131820872;
        public static int h5n8n0gGfCeb0cTEl6Rv = 2131821399;
        public static int hC0Z1b = 2131821061;
        public static int hE3VjrSP3pSIUj_xQxeT = 2131821294;
        public static int hLeJcA = 2131821409;
        public static int hUwg_h3GoSSZkZ0w = 2131821194;
        public static int hZPW0pC = 2131820929;
        public static int hf = 2131821101;
        public static int hg = 2131820871;
        public static int hg1i = 2131821314;
        public static int hiWT6YAaV612D0 = 2131821037;
        public static int hoJ = 2131821368;
        public static int hpu7UTA7kf5gmzZ = 2131821339;
        public static int hsdkqkZDqrjB2Vc9 = 2131821248;
        public static int ht_IpF0rN = 2131821479;
        public static int hwyNP68k43 = 2131821441;
        public static int hysvuxYrJWvteG = 2131821376;
        public static int hytin = 2131820875;
        public static int hzpq0HCoEcGOmu = 2131821025;
        public static int i7FW1aBU9ibu9rG = 2131821223;
        public static int iFHbswq = 2131821460;
        public static int iFdD3vYe = 2131821357;
        public static int iGxPsPq7j0ayHIX0 = 2131820996;
        public static int iWStunP_r7v6h = 2131821109;
        public static int iiawiUo8Vl3GOz = 2131821276;
        public static int iszaNDdPY = 2131821306;
        public static int iuM12NjrKJoUlRWEvqU3 = 2131820959;
        public static int j1ZJLZJw2Ffrpd5s = 2131820946;
        public static int j6_clnpxV0TY = 2131821284;
        public static int jBwuk_qfvvilAH5b = 2131821052;
        /**
         * jEYpyg7CM_g7 holds 2131821521, the highest value in this group, followed by
         * th_87dcByGE4MAFizr at 2131821520 and rZmjoRw at 2131821519. None of the three appears in
         * any other group.
         */
        public static int jEYpyg7CM_g7 = 2131821521;
        public static int jKWlpum9XYHM3l = 2131821485;
        public static int jMR442lZfUu = 2131821157;
        public static int jRmMK42fetfY = 2131820942;
        public static int jZe = 2131821187;
        public static int jcIkjQXM8IZFTOPYpQI = 2131821403;
        public static int jfWT = 2131821422;
        public static int jmY = 2131821456;
        public static int jrt = 2131820883;
        public static int k2h8Qr0JeLIxHo = 2131821013;
        public static int k5n_mWvO9 = 2131821440;
        public static int kBT_YNaNs = 2131821042;
        public static int kBa640Vk5kbejn = 2131821179;
        public static int kC5a2pwIdl = 2131820977;
        public static int kCj = 2131821449;
        public static int kKrphtmdgE = 2131821249;
        public static int kR9MLyAZB4FHu = 2131821149;
        public static int kSXM = 2131821207;
        public static int kWdJPcBak = 2131821503;
        public static int kX4llK7CxPAk8v = 2131821324;
        public static int kYeGRn7Slb0VPeSBr = 2131821074;
        public static int kcAuanK6MagQd = 2131821480;
        public static int kcbD7RtJL0B = 2131820981;
        public static int kdHVUyTqEcv1w_EMDmwo = 2131821488;
        public static int keEvm_X_ = 2131821226;
        public static int keL8EOHsTQ_Tzv = 2131820943;
        public static int keoa = 2131821247;
        public static int kfgfAE7GH = 2131821444;
        public static int klXtm = 2131821469;
        public static int kluQ74sHyjZRloa868 = 2131821484;
        public static int klysxEzz06CWZJhL = 2131821271;
        public static int koEmtmedqYS = 2131820978;
        public static int kt037GStD = 2131821201;
        public static int ktQRWpFsno = 2131821473;
        public static int kvR = 2131821213;
        public static int kxrUqf = 2131821307;
        public static int kyuiP = 2131821110;
        public static int l7BizRp_H448vxyxJICn = 2131821175;
        public static int lA8full5TA8h0G = 2131821034;
        public static int lEDPML = 2131820899;
        public static int lGS9czmlzR7IDDyh9k_ = 2131821421;
        public static int lMcwa3FJAr = 2131821237;
        public static int lUecn7L8DfzMfAMqO = 2131821257;
        public static int lWTXYX4TO6 = 2131821278;
        public static int lXW9sVwZ = 2131821127;
        public static int laB = 2131820950;
        public static int ldY70Os = 2131820952;
        public static int ljbB9uE0vrIdWVPO = 2131821057;
        public static int luvcog = 2131821107;
        public static int lwQe = 2131821045;
        public static int ly = 2131821062;
        public static int lyHb = 2131821511;
        public static int m24GmM3bbyZh2 = 2131820999;
        public static int m4xAWIWR = 2131821070;
        public static int mJmBxIIhpBqdko2 = 2131821163;
        public static int mP = 2131820948;
        public static int mPmMpNY = 2131821095;
        public static int mTeCcxbkf = 2131821164;
        public static int mYGcHJmM4PBIttCFz = 2131821335;
        public static int mYvEEQmz = 2131820927;
        public static int maUF0Gw = 2131820857;
        public static int mlP_B1ave2mgb1GYzvlq = 2131821354;
        public static int mmgbSWfIDUkhFoN = 2131821085;
        public static int mtnd_xp62wS5pW9jDgXT = 2131821381;
        public static int mzj0d71bZfOSXE = 2131821371;
        public static int n0SeeyqoN = 2131821202;
        public static int n3 = 2131821199;
        public static int n3N5ltI0PPMLxuisDq = 2131821008;
        public static int nDHYdGtqDHU8a84VxQmP = 2131821232;
        public static int nFt = 2131821464;
        public static int nIZi7bR = 2131820911;
        public static int nL4ynbJwBCxPm39e = 2131821140;
        public static int nOkTynIf4afH = 2131820935;
        public static int nj6RKCEUr = 2131821080;
        /**
         * The field named no is 2131821086 here, the fourth step of the fourteen-name block that
         * begins at rdv46ONh63 (2131821083). It is the same name as LayoutResources.no at
         * 2131427581, and the two differ by the block offset of 393505.
         */
        public static int no = 2131821086;
        public static int np6jb3dKBbbuh9 = 2131821366;
        public static int o1A5g_0o0 = 2131821302;
        public static int o1QIHG = 2131821367;
        public static int o4H5y9s_mIT = 2131821291;
        public static int oFR7olNy = 2131821041;
        public static int oX6GaqAZh8 = 2131821451;
        public static int ociyCuiajaY6ipmcK4E = 2131820719;
        public static int oeyE4lvax5_7 = 2131821048;
        public static int okWkYmaCCMXL = 2131821413;
        public static int olx4UWnX5wJYLJhUlQ1 = 2131820984;
        public static int pBhO9 = 2131821349;
        public static int pFU = 2131820974;
        public static int pOzXPQM = 2131821394;
        public static int pS2lwCPdiS = 2131820944;
        public static int pT0L1D18in9dEo = 2131821032;
        public static int pUcx3 = 2131821293;
        public static int pW5p9mrrjfjVd = 2131820898;
        public static int p_rWCCf4B7V1VJWRf = 2131821115;
        public static int pay5 = 2131821245;
        public static int pcQrLn3LE9iNf = 2131820722;
        public static int pdk7k0n0 = 2131821463;
        public static int pg3KQ4CaxFVBFjNHYzaR = 2131820888;
        public static int pvyGJduqFjjWmxtuqp = 2131821347;
        public static int q7CtuG2H7EHkMD = 2131821509;
        public static int q9APfKLenxPaacQ6P6 = 2131821217;
        public static int qFdD8EpaZsbY9QgO = 2131821455;
        public static int qOLOZcJL = 2131821087;
        public static int qSxByK7ai = 2131821166;
        public static int qWVim = 2131821219;
        public static int qbeMq8 = 2131821517;
        public static int qcfFo0cBypQLApe = 2131821026;
        public static int r0JQs = 2131820983;
        public static int r9A_TCtpc_oMbJq = 2131820858;
        public static int rFUnR = 2131821151;
        public static int rKn = 2131820925;
        public static int rM_D = 2131821023;
        public static int rSVJ3J = 2131821482;
        public static int rTidrptMYbHnTQEi55 = 2131821075;
        public static int rVZRk2CWXx = 2131820874;
        public static int rX = 2131820994;
        public static int rZmjoRw = 2131821519;
        public static int rdv46ONh63 = 2131821083;
        public static int rnUYaXABn0qahb = 2131821056;
        public static int rtvV5VJNsAdnUgEwj = 2131821483;
        public static int ryBctfpXnKNrCP = 2131821117;
        public static int s2 = 2131821144;
        public static int s3dJZwa4PFWNh8 = 2131821118;
        public static int sBdVLv1sH_RNGqHH = 2131820980;
        public static int sC0RP4wKGVw = 2131820893;
        public static int sLjiBY = 2131821063;
        public static int sMc4RFadSvOrQBn = 2131821468;
        public static int sMmnpdV3cn5w = 2131821275;
        public static int sWthycvXiv3b2Yo = 2131821156;
        public static int sZOH = 2131821171;
        public static int sgUzLw6c = 2131821496;
        public static int so4xFuHx4xduFhY = 2131821125;
        public static int soJC0uo5wZ = 2131821402;
        public static int soVbaK3dwUZM6oRL = 2131821492;
        public static int sr8r_mb15IUf = 2131821261;
        public static int svPAqFfDXK7sc90r = 2131821506;
        public static int t0McWZ5ZRXmIVwoxR = 2131820878;
        public static int t4If6i_ = 2131821416;
        public static int t5W1zIAi0ihFn = 2131821168;
        public static int tC = 2131820960;
        public static int tEspbTLpxSbEEgmsLrs = 2131821050;
        public static int tHwSV0wQSjXc9 = 2131820997;
        public static int tIlT_l = 2131821309;
        public static int tIzzgN2WTvarPwZ6n6LO = 2131821024;
        public static int tJKntjiQsHSt71U = 2131821222;
        public static int tJxA7hME = 2131821027;
        public static int tOdF = 2131821424;
        public static int tTy3qiOnHBq = 2131821427;
        public static int tXAUw4bprQbT2cbE = 2131821212;
        public static int th6TCjmSPgbuOBlJYl = 2131821071;
        public static int th_87dcByGE4MAFizr = 2131821520;
        public static int tifZbizwBHLImx = 2131821055;
        public static int tpiqxoWVXo4DKnr1GiA = 2131821319;
        public static int ty4ee = 2131821058;
        public static int tyacYIVYluMN2XSfN = 2131821169;
        public static int tzMNqwMqkS8 = 2131821330;
        public static int u4a = 2131820920;
        public static int u5z_DCgW1 = 2131821239;
        public static int uBdIAJu = 2131821172;
        public static int uBydHV4_sSEhil9VcwQ = 2131821303;
        public static int uPmKEoCi = 2131820958;
        public static int uVArdOz9n6x145epQ = 2131821516;
        public static int ubQ5Y1m = 2131821398;
        public static int udpYK = 2131821277;
        public static int um6t = 2131820995;
        public static int unIiRfoLeeSbD9uNr = 2131820869;
        public static int v188QpZbSCpuibw2Eai = 2131821407;
        public static int v2gk6KGymEHutqM = 2131821241;
        public static int v3xtQ5pQv = 2131821059;
        public static int v7iY6ufqesuCngE = 2131821181;
        public static int vGWDls9SxOXLVtUu = 2131821301;
        public static int vMeoKJ__ = 2131821344;
        public static int vNSn1lrX = 2131821246;
        public static int vQA4 = 2131820932;
        public static int vXphBL4NpNB1ict = 2131820924;
        public static int vaOND9CRwc9G = 2131821507;
        public static int vgKTeuJfb2 = 2131821270;
        public static int vnI75o = 2131821015;
        public static int vnsvgJhTCe069u = 2131821430;
        public static int vpvfdXI = 2131821242;
        public static int vqQFL1RGFis1W = 2131821225;
        public static int w25Fl1dF_K = 2131821084;
        public static int w5Eycz = 2131820967;
        public static int wBARQDyQpIYnJA4TV = 2131820987;
        public static int wMwstdg79F = 2131821134;
        public static int wVX87z = 2131821142;
        public static int wX = 2131821364;
        public static int w_3GiW5Lf2RcbZCcPn = 2131820964;
        public static int w_AAsNyZKCsLmeOmT8 = 2131821004;
        public static int wh1_At5v66baEn = 2131820968;
        public static int wi7CpoNjaxmUs0I1 = 2131821405;
        public static int wi9gMBvgeiPdHgy = 2131821510;
        public static int wiYeIV1qRl5WutVm_jG = 2131821049;
        public static int wjQxXFr9lj2kUYl = 2131820973;
        public static int wl = 2131821387;
        public static int wmZVXsnIaEUZ7nR2 = 2131821230;
        public static int wqQw51V = 2131821176;
        public static int wtFY8iVnZQ = 2131820961;
        /**
         * x30uA5 is 2131820856, the first of the seven-name run. It is the lowest value in this
         * group after CYtiBw7 at 2131820578 and the small cluster running from 2131820717 to
         * 2131820722.
         */
        public static int x30uA5 = 2131820856;
        public static int x4fxJwd51KGxLsjaGYk = 2131821244;
        public static int xBXcKO4m9d = 2131821210;
        public static int xE2MsyTs2jq0Lm = 2131821186;
        public static int xL9AMBK7g0R0Bb = 2131821184;
        public static int xahl = 2131820859;
        public static int xax0bPa6PrZxq7sP = 2131821152;
        public static int xbhW5c5 = 2131821020;
        public static int xeAvuka5nkl8qJz43nc = 2131821036;
        public static int xifnTnH = 2131821345;
        public static int xvzH = 2131821299;
        public static int xxnYRg5rC5 = 2131821342;
        public static int y6T8BlLH0 = 2131821178;
        public static int yBOsdC5k5fMKQev6Xz18 = 2131821170;
        public static int yDz_OU_1 = 2131821266;
        public static int yIBepWSHRiIkw_uL9Imx = 2131821121;
        public static int yOY4NKLKQoXWdWJchO = 2131821411;
        public static int ySBYA0a3qU9Gh3FBWy = 2131821148;
        public static int yd = 2131821505;
        public static int yoZwymJmdJ = 2131821340;
        public static int ytYH4SdAryQ6Zf = 2131821491;
        public static int yzZP5hZGmLkl = 2131821461;
        public static int yzb0Qj = 2131820720;
        public static int yzluzNZTga = 2131821124;
        public static int z2erjuwSvC0ggGq = 2131821448;
        public static int z81SFxQYG5JcRPRe = 2131821126;
        public static int zAdB = 2131821088;
        public static int zDlaGplBUxceDW = 2131821363;
        public static int zPe7hMqN4B4LUh7OYqq = 2131821198;
        public static int zUnN3grj = 2131821331;
        public static int zZLg__exyOv9EF0PRayz = 2131821499;
        public static int zap = 2131820955;
        public static int zbRqSX = 2131821462;
        public static int zbrd = 2131821141;
        public static int zlw4SWZVYXHNGVx2T6 = 2131820905;
        public static int zmue = 2131821000;
        public static int zqyCxkplnFYsBWOoB = 2131821400;
        public static int zw4hTCS6SNmAyoWrSD6B = 2131821457;
    }

    /**
     * Holds 50 entries with values from 2131886542 up to 2131886637, which is the highest band of
     * all seven groups. The band spans 96 integers, so at least 46 are unused. Every name here
     * also appears in MenuResources, while ten MenuResources names have no entry here, so a
     * reference built from a MenuResources name may fail to compile against this group.
     */
    public static final class StyleResources {
        private StyleResources() {
        }

        public static int AH4K = 2131886607;
        public static int AoGopP = 2131886634;
        public static int B7lZo9qCXZEyjrmbTtY = 2131886621;
        public static int BK7sUsFIz2tH1d = 2131886592;
        public static int BMNXMmy = 2131886595;
        /**
         * CYtiBw7 is 2131886542, the bottom of this band and the bottom of every band. It is
         * immediately followed by x30uA5 at 2131886543, the same adjacency seen in LayoutResources
         * and MenuResources.
         */
        public static int CYtiBw7 = 2131886542;
        public static int codec = 2131886550;
        /**
         * FC1TcIB3dLTNVxPVdHgc holds 2131886637, the highest value in this group and in the whole
         * class. In MenuResources the same name, at 2131558622, is the highest of the names the
         * two groups share.
         */
        public static int FC1TcIB3dLTNVxPVdHgc = 2131886637;
        public static int G_HAYH_UOi4zCK = 2131886585;
        public static int GfhsjRxcKAsTJLYvkxRJ = 2131886608;
        public static int Hf_79 = 2131886612;
        public static int LkKq8U = 2131886616;
        public static int NDS = 2131886613;
        public static int Nu86Iq22TG2GNNsZ = 2131886549;
        public static int OS = 2131886582;
        public static int O_tgjsg9iOU = 2131886552;
        public static int POFDJE4wj9Db = 2131886617;
        public static int QiPi7pNn = 2131886548;
        public static int Qkx9vsCh = 2131886554;
        public static int Qv9dsEQc2jPcUk = 2131886598;
        public static int S5jYoGUNc5P6gs1X6 = 2131886589;
        public static int TcLahUnsh1FIq = 2131886593;
        public static int UmCYAtLAzE1BwFRg7L3B = 2131886597;
        public static int W1x_BK = 2131886604;
        public static int WOGAKlJfN = 2131886610;
        public static int WdH5f3U = 2131886611;
        public static int Ww_ = 2131886636;
        public static int XY0DmWWr7aadh7GX = 2131886605;
        public static int XppEQqO6 = 2131886635;
        public static int Y1Fu5f_CAxo5FS = 2131886596;
        public static int Yg8aNT6dkWqAxeLp = 2131886615;
        public static int bDaOlpGq = 2131886551;
        public static int cz4TBmzlHpQv2r0U = 2131886553;
        public static int f3Cx9LlyxMy = 2131886583;
        public static int gFoQlUpIZFwqVLKgS = 2131886618;
        public static int gzplFcmjyATG6nlF2 = 2131886588;
        public static int hg = 2131886587;
        public static int hytin = 2131886591;
        public static int jrt = 2131886599;
        public static int lEDPML = 2131886620;
        /**
         * maUF0Gw is 2131886545. Unlike in LayoutResources, MenuResources and StringResources, it
         * is not one above x30uA5 (2131886543), because 2131886544 is held by no entry in this
         * group. From maUF0Gw the run continues without a gap up to codec at 2131886550.
         */
        public static int maUF0Gw = 2131886545;
        public static int pW5p9mrrjfjVd = 2131886619;
        public static int pg3KQ4CaxFVBFjNHYzaR = 2131886609;
        public static int r9A_TCtpc_oMbJq = 2131886546;
        public static int rVZRk2CWXx = 2131886590;
        public static int sC0RP4wKGVw = 2131886614;
        public static int t0McWZ5ZRXmIVwoxR = 2131886594;
        public static int unIiRfoLeeSbD9uNr = 2131886584;
        /**
         * x30uA5 at 2131886543 still comes first among the seven-name run, as in every group. The
         * run's end, codec at 2131886550, is followed by O_tgjsg9iOU at 2131886552, and 2131886551
         * belongs to bDaOlpGq, the same name that follows codec in IdResources.
         */
        public static int x30uA5 = 2131886543;
        public static int xahl = 2131886547;
    }
}
