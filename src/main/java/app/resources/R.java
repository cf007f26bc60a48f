package app.resources;

/**
 * Resource identifiers. Each field name carries the entry index of its resource within its type.
 */
public final class R {
    private R() {
    }

    public static final class attr {
        public static final int attr_023a = 2130969146;
        public static final int attr_051f = 2130969887;
        public static final int attr_0240 = 2130969152;
        public static final int attr_023e = 2130969150;
        public static final int attr_0238 = 2130969144;
        public static final int attr_0235 = 2130969141;
        public static final int attr_0058 = 2130968664;
        public static final int attr_023b = 2130969147;
        public static final int attr_0237 = 2130969143;
        public static final int attr_023f = 2130969151;
        public static final int attr_0239 = 2130969145;
        public static final int attr_023c = 2130969148;

        private attr() {
        }
    }

    public static final class color {
        public static final int color_02b1 = 2131100337;
        public static final int color_0031 = 2131099697;
        public static final int color_0032 = 2131099698;
        public static final int color_02b2 = 2131100338;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dimen_00a6 = 2131165350;
        public static final int dimen_02bd = 2131165885;
        public static final int dimen_02be = 2131165886;
        public static final int dimen_02c9 = 2131165897;
        public static final int dimen_02c7 = 2131165895;
        public static final int dimen_02cc = 2131165900;
        public static final int dimen_02cb = 2131165899;
        public static final int dimen_02c6 = 2131165894;
        public static final int dimen_02cd = 2131165901;
        public static final int dimen_02ca = 2131165898;
        public static final int dimen_02ba = 2131165882;
        public static final int dimen_00a0 = 2131165344;
        public static final int dimen_00a4 = 2131165348;
        public static final int dimen_00a3 = 2131165347;
        public static final int dimen_02b9 = 2131165881;
        public static final int dimen_02bf = 2131165887;
        public static final int dimen_02bc = 2131165884;
        public static final int dimen_00a2 = 2131165346;
        public static final int dimen_00a5 = 2131165349;
        public static final int dimen_00a1 = 2131165345;
        public static final int dimen_02c1 = 2131165889;
        public static final int dimen_02bb = 2131165883;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int drawable_0250 = 2131231312;
        public static final int drawable_0253 = 2131231315;
        public static final int drawable_0252 = 2131231314;
        public static final int drawable_0249 = 2131231305;
        public static final int drawable_024c = 2131231308;
        public static final int drawable_024a = 2131231306;
        public static final int drawable_0251 = 2131231313;
        public static final int drawable_0254 = 2131231316;
        public static final int drawable_024b = 2131231307;
        public static final int drawable_024f = 2131231311;
        public static final int drawable_024d = 2131231309;
        public static final int drawable_024e = 2131231310;

        private drawable() {
        }
    }

    public static final class id {
        public static final int id_02f7 = 2131362551;
        public static final int id_038a = 2131362698;
        public static final int id_045b = 2131362907;
        public static final int id_0033 = 2131361843;
        public static final int id_0035 = 2131361845;
        public static final int id_0046 = 2131361862;
        public static final int id_0044 = 2131361860;
        public static final int id_0034 = 2131361844;
        public static final int id_0047 = 2131361863;
        public static final int id_004e = 2131361870;
        public static final int id_004f = 2131361871;
        public static final int id_00d0 = 2131362000;
        public static final int id_02a7 = 2131362471;
        public static final int id_0169 = 2131362153;
        public static final int id_02a4 = 2131362468;
        public static final int id_02f5 = 2131362549;
        public static final int id_02c8 = 2131362504;
        public static final int id_001e = 2131361822;
        public static final int id_0024 = 2131361828;
        public static final int id_0021 = 2131361825;
        public static final int id_0029 = 2131361833;
        public static final int id_0027 = 2131361831;
        public static final int id_002e = 2131361838;
        public static final int id_0026 = 2131361830;
        public static final int id_0025 = 2131361829;
        public static final int id_002b = 2131361835;
        public static final int id_002c = 2131361836;
        public static final int id_002d = 2131361837;
        public static final int id_002a = 2131361834;
        public static final int id_0031 = 2131361841;
        public static final int id_002f = 2131361839;
        public static final int id_0028 = 2131361832;
        public static final int id_001d = 2131361821;
        public static final int id_045a = 2131362906;
        public static final int id_04f6 = 2131363062;
        public static final int id_04f3 = 2131363059;
        public static final int id_04f4 = 2131363060;
        public static final int id_04ff = 2131363071;
        public static final int id_04fd = 2131363069;
        public static final int id_04fe = 2131363070;
        public static final int id_050d = 2131363085;
        public static final int id_050b = 2131363083;
        public static final int id_0017 = 2131361815;
        public static final int id_0016 = 2131361814;
        public static final int id_02bb = 2131362491;
        public static final int id_038e = 2131362702;
        public static final int id_0543 = 2131363139;
        public static final int id_0018 = 2131361816;
        public static final int id_053e = 2131363134;
        public static final int id_038d = 2131362701;
        public static final int id_0036 = 2131361846;
        public static final int id_00f8 = 2131362040;
        public static final int id_038f = 2131362703;
        public static final int id_04f5 = 2131363061;
        public static final int id_04fb = 2131363067;
        public static final int id_0268 = 2131362408;
        public static final int id_001b = 2131361819;
        public static final int id_0022 = 2131361826;
        public static final int id_0023 = 2131361827;
        public static final int id_0019 = 2131361817;
        public static final int id_001f = 2131361823;
        public static final int id_001a = 2131361818;
        public static final int id_0020 = 2131361824;
        public static final int id_01ec = 2131362284;
        public static final int id_0030 = 2131361840;
        public static final int id_0032 = 2131361842;
        public static final int id_001c = 2131361820;

        private id() {
        }
    }

    public static final class integer {
        public static final int integer_0035 = 2131427381;

        private integer() {
        }
    }

    public static final class layout {
        public static final int layout_00f9 = 2131558649;
        public static final int layout_0079 = 2131558521;
        public static final int layout_00f8 = 2131558648;
        public static final int layout_0101 = 2131558657;
        public static final int layout_0106 = 2131558662;
        public static final int layout_0100 = 2131558656;
        public static final int layout_0105 = 2131558661;

        private layout() {
        }
    }

    public static final class string {
        public static final int string_03ee = 2131887086;

        private string() {
        }
    }

    public static final class style {
        public static final int style_0214 = 2131952148;
        public static final int style_0217 = 2131952151;
        public static final int style_021a = 2131952154;
        public static final int style_037f = 2131952511;
        public static final int style_021c = 2131952156;
        public static final int style_0215 = 2131952149;
        public static final int style_037e = 2131952510;

        private style() {
        }
    }

    /**
     * Attribute sets, named by their size, and index constants, named by the index they hold.
     */
    public static final class styleable {
        public static final int index4a = 4;
        public static final int index1a = 1;
        public static final int index10 = 10;
        public static final int index3a = 3;
        public static final int index6a = 6;
        public static final int index0a = 0;
        public static final int index5a = 5;
        public static final int index9a = 9;
        public static final int index2a = 2;
        public static final int index0b = 0;
        public static final int index4b = 4;
        public static final int index6b = 6;
        public static final int index1b = 1;
        public static final int index8a = 8;
        public static final int index5b = 5;
        public static final int index7a = 7;
        public static final int index0c = 0;
        public static final int index4c = 4;
        public static final int index6c = 6;
        public static final int index3b = 3;
        public static final int index2b = 2;
        public static final int index1c = 1;
        public static final int index7b = 7;
        public static final int index9b = 9;
        public static final int index2c = 2;
        public static final int index0d = 0;
        public static final int index2d = 2;
        public static final int index11 = 11;
        public static final int index8b = 8;
        public static final int index3c = 3;
        public static final int index1d = 1;
        public static final int index1e = 1;
        public static final int index3d = 3;
        public static final int index5c = 5;
        public static final int index0e = 0;
        public static final int index4d = 4;
        public static final int[] attrs5 = new int[]{16843173, 16843551, 16844359, 2130968664, 2130969253};
        public static final int[] attrs7 = new int[]{2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149};
        public static final int[] attrs10 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969141, 2130969150, 2130969151, 2130969152, 2130969887};
        public static final int[] attrs12 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] attrs2 = new int[]{16843173, 16844052};

        private styleable() {
        }
    }
}
