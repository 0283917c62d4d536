/*
 * Keeps 404 int constants and 143 int arrays as public static final fields, and gives all of them
 * their values in one static initializer that runs when the class is first initialized. The
 * constants take small values from 0 to 73, and many values repeat under different names. The
 * arrays hold values from two bands, one near 16.84 million and one near 2.13 billion. In every
 * array the values rise strictly from first to last, so where both bands occur the smaller band
 * comes first. No methods are defined, so other code reads the fields directly by name, and every
 * reader of a given array field gets the same array object.
 */
package app.resources2;

/**
 * Declared abstract, so no instance can be made with new. Every member is static, so readers never
 * need an instance. With no constructor written, the compiler supplies the default one, which only
 * a subclass could call.
 */
public abstract class ResourceIds {

    /**
     * CONST_1 and the other CONST fields are blank finals. Each gets its one value in the static
     * block below, and the compiler rejects the class if any is left unassigned or assigned twice.
     * Because the value is not given at the declaration, none of these fields is a constant
     * expression. So none can serve as a switch case label or an annotation value, and other
     * classes read the current value at run time instead of copying it in when they are compiled.
     */
    public static final int CONST_1;

    public static final int CONST_2;

    public static final int CONST_3;

    public static final int CONST_4;

    public static final int CONST_5;

    public static final int CONST_6;

    public static final int CONST_7;

    public static final int CONST_8;

    public static final int CONST_9;

    public static final int CONST_10;

    public static final int CONST_11;

    public static final int CONST_12;

    public static final int CONST_13;

    public static final int CONST_14;

    public static final int CONST_15;

    public static final int CONST_16;

    public static final int CONST_17;

    public static final int CONST_18;

    public static final int CONST_19;

    public static final int CONST_20;

    public static final int CONST_21;

    public static final int CONST_22;

    public static final int CONST_23;

    public static final int CONST_24;

    public static final int CONST_25;

    public static final int CONST_26;

    public static final int CONST_27;

    public static final int CONST_28;

    public static final int CONST_29;

    public static final int CONST_30;

    public static final int CONST_31;

    public static final int CONST_32;

    public static final int CONST_33;

    public static final int CONST_34;

    public static final int CONST_35;

    public static final int CONST_36;

    public static final int CONST_37;

    public static final int CONST_38;

    public static final int CONST_39;

    public static final int CONST_40;

    public static final int CONST_41;

    public static final int CONST_42;

    public static final int CONST_43;

    public static final int CONST_44;

    public static final int CONST_45;

    public static final int CONST_46;

    public static final int CONST_47;

    public static final int CONST_48;

    public static final int CONST_49;

    public static final int CONST_50;

    public static final int CONST_51;

    public static final int CONST_52;

    public static final int CONST_53;

    public static final int CONST_54;

    public static final int CONST_55;

    public static final int CONST_56;

    public static final int CONST_57;

    public static final int CONST_58;

    public static final int CONST_59;

    public static final int CONST_60;

    public static final int CONST_61;

    public static final int CONST_62;

    public static final int CONST_63;

    public static final int CONST_64;

    public static final int CONST_65;

    public static final int CONST_66;

    public static final int CONST_67;

    public static final int CONST_68;

    public static final int CONST_69;

    public static final int CONST_70;

    public static final int CONST_71;

    public static final int CONST_72;

    public static final int CONST_73;

    public static final int CONST_74;

    public static final int CONST_75;

    public static final int CONST_76;

    public static final int CONST_77;

    public static final int CONST_78;

    public static final int CONST_79;

    public static final int CONST_80;

    public static final int CONST_81;

    public static final int CONST_82;

    public static final int CONST_83;

    public static final int CONST_84;

    public static final int CONST_85;

    public static final int CONST_86;

    public static final int CONST_87;

    public static final int CONST_88;

    public static final int CONST_89;

    public static final int CONST_90;

    public static final int CONST_91;

    public static final int CONST_92;

    public static final int CONST_93;

    public static final int CONST_94;

    public static final int CONST_95;

    public static final int CONST_96;

    public static final int CONST_97;

    public static final int CONST_98;

    public static final int CONST_99;

    public static final int CONST_100;

    public static final int CONST_101;

    public static final int CONST_102;

    public static final int CONST_103;

    public static final int CONST_104;

    public static final int CONST_105;

    public static final int CONST_106;

    public static final int CONST_107;

    public static final int CONST_108;

    public static final int CONST_109;

    public static final int CONST_110;

    public static final int CONST_111;

    public static final int CONST_112;

    public static final int CONST_113;

    public static final int CONST_114;

    public static final int CONST_115;

    public static final int CONST_116;

    public static final int CONST_117;

    public static final int CONST_118;

    public static final int CONST_119;

    public static final int CONST_120;

    public static final int CONST_121;

    public static final int CONST_122;

    public static final int CONST_123;

    public static final int CONST_124;

    public static final int CONST_125;

    public static final int CONST_126;

    public static final int CONST_127;

    public static final int CONST_128;

    public static final int CONST_129;

    public static final int CONST_130;

    public static final int CONST_131;

    public static final int CONST_132;

    public static final int CONST_133;

    public static final int CONST_134;

    public static final int CONST_135;

    public static final int CONST_136;

    public static final int CONST_137;

    public static final int CONST_138;

    public static final int CONST_139;

    public static final int CONST_140;

    public static final int CONST_141;

    public static final int CONST_142;

    public static final int CONST_143;

    public static final int CONST_144;

    public static final int CONST_145;

    public static final int CONST_146;

    public static final int CONST_147;

    public static final int CONST_148;

    public static final int CONST_149;

    public static final int CONST_150;

    public static final int CONST_151;

    public static final int CONST_152;

    public static final int CONST_153;

    public static final int CONST_154;

    public static final int CONST_155;

    public static final int CONST_156;

    public static final int CONST_157;

    public static final int CONST_158;

    public static final int CONST_159;

    public static final int CONST_160;

    public static final int CONST_161;

    public static final int CONST_162;

    public static final int CONST_163;

    public static final int CONST_164;

    public static final int CONST_165;

    public static final int CONST_166;

    public static final int CONST_167;

    public static final int CONST_168;

    public static final int CONST_169;

    public static final int CONST_170;

    public static final int CONST_171;

    public static final int CONST_172;

    public static final int CONST_173;

    public static final int CONST_174;

    public static final int CONST_175;

    public static final int CONST_176;

    public static final int CONST_177;

    public static final int CONST_178;

    public static final int CONST_179;

    public static final int CONST_180;

    public static final int CONST_181;

    public static final int CONST_182;

    public static final int CONST_183;

    public static final int CONST_184;

    public static final int CONST_185;

    public static final int CONST_186;

    public static final int CONST_187;

    public static final int CONST_188;

    public static final int CONST_189;

    public static final int CONST_190;

    public static final int CONST_191;

    public static final int CONST_192;

    public static final int CONST_193;

    public static final int CONST_194;

    public static final int CONST_195;

    public static final int CONST_196;

    public static final int CONST_197;

    public static final int CONST_198;

    public static final int CONST_199;

    public static final int CONST_200;

    public static final int CONST_201;

    public static final int CONST_202;

    public static final int CONST_203;

    public static final int CONST_204;

    public static final int CONST_205;

    public static final int CONST_206;

    public static final int CONST_207;

    public static final int CONST_208;

    public static final int CONST_209;

    public static final int CONST_210;

    public static final int CONST_211;

    public static final int CONST_212;

    public static final int CONST_213;

    public static final int CONST_214;

    public static final int CONST_215;

    public static final int CONST_216;

    public static final int CONST_217;

    public static final int CONST_218;

    public static final int CONST_219;

    public static final int CONST_220;

    public static final int CONST_221;

    public static final int CONST_222;

    public static final int CONST_223;

    public static final int CONST_224;

    public static final int CONST_225;

    public static final int CONST_226;

    public static final int CONST_227;

    public static final int CONST_228;

    public static final int CONST_229;

    public static final int CONST_230;

    public static final int CONST_231;

    public static final int CONST_232;

    public static final int CONST_233;

    public static final int CONST_234;

    public static final int CONST_235;

    public static final int CONST_236;

    public static final int CONST_237;

    public static final int CONST_238;

    public static final int CONST_239;

    public static final int CONST_240;

    public static final int CONST_241;

    public static final int CONST_242;

    public static final int CONST_243;

    public static final int CONST_244;

    public static final int CONST_245;

    public static final int CONST_246;

    public static final int CONST_247;

    public static final int CONST_248;

    public static final int CONST_249;

    public static final int CONST_250;

    public static final int CONST_251;

    public static final int CONST_252;

    public static final int CONST_253;

    public static final int CONST_254;

    public static final int CONST_255;

    public static final int CONST_256;

    public static final int CONST_257;

    public static final int CONST_258;

    public static final int CONST_259;

    public static final int CONST_260;

    public static final int CONST_261;

    public static final int CONST_262;

    public static final int CONST_263;

    public static final int CONST_264;

    public static final int CONST_265;

    public static final int CONST_266;

    public static final int CONST_267;

    public static final int CONST_268;

    public static final int CONST_269;

    public static final int CONST_270;

    public static final int CONST_271;

    public static final int CONST_272;

    public static final int CONST_273;

    public static final int CONST_274;

    public static final int CONST_275;

    public static final int CONST_276;

    public static final int CONST_277;

    public static final int CONST_278;

    public static final int CONST_279;

    public static final int CONST_280;

    public static final int CONST_281;

    public static final int CONST_282;

    public static final int CONST_283;

    public static final int CONST_284;

    public static final int CONST_285;

    public static final int CONST_286;

    public static final int CONST_287;

    public static final int CONST_288;

    public static final int CONST_289;

    public static final int CONST_290;

    public static final int CONST_291;

    public static final int CONST_292;

    public static final int CONST_293;

    public static final int CONST_294;

    public static final int CONST_295;

    public static final int CONST_296;

    public static final int CONST_297;

    public static final int CONST_298;

    public static final int CONST_299;

    public static final int CONST_300;

    public static final int CONST_301;

    public static final int CONST_302;

    public static final int CONST_303;

    public static final int CONST_304;

    public static final int CONST_305;

    public static final int CONST_306;

    public static final int CONST_307;

    public static final int CONST_308;

    public static final int CONST_309;

    public static final int CONST_310;

    public static final int CONST_311;

    public static final int CONST_312;

    public static final int CONST_313;

    public static final int CONST_314;

    public static final int CONST_315;

    public static final int CONST_316;

    public static final int CONST_317;

    public static final int CONST_318;

    public static final int CONST_319;

    public static final int CONST_320;

    public static final int CONST_321;

    public static final int CONST_322;

    public static final int CONST_323;

    public static final int CONST_324;

    public static final int CONST_325;

    public static final int CONST_326;

    public static final int CONST_327;

    public static final int CONST_328;

    public static final int CONST_329;

    public static final int CONST_330;

    public static final int CONST_331;

    public static final int CONST_332;

    public static final int CONST_333;

    public static final int CONST_334;

    public static final int CONST_335;

    public static final int CONST_336;

    public static final int CONST_337;

    public static final int CONST_338;

    public static final int CONST_339;

    public static final int CONST_340;

    public static final int CONST_341;

    public static final int CONST_342;

    public static final int CONST_343;

    public static final int CONST_344;

    public static final int CONST_345;

    public static final int CONST_346;

    public static final int CONST_347;

    public static final int CONST_348;

    public static final int CONST_349;

    public static final int CONST_350;

    public static final int CONST_351;

    public static final int CONST_352;

    public static final int CONST_353;

    public static final int CONST_354;

    public static final int CONST_355;

    public static final int CONST_356;

    public static final int CONST_357;

    public static final int CONST_358;

    public static final int CONST_359;

    public static final int CONST_360;

    public static final int CONST_361;

    public static final int CONST_362;

    public static final int CONST_363;

    public static final int CONST_364;

    public static final int CONST_365;

    public static final int CONST_366;

    public static final int CONST_367;

    public static final int CONST_368;

    public static final int CONST_369;

    public static final int CONST_370;

    public static final int CONST_371;

    public static final int CONST_372;

    public static final int CONST_373;

    public static final int CONST_374;

    public static final int CONST_375;

    public static final int CONST_376;

    public static final int CONST_377;

    public static final int CONST_378;

    public static final int CONST_379;

    public static final int CONST_380;

    public static final int CONST_381;

    public static final int CONST_382;

    public static final int CONST_383;

    public static final int CONST_384;

    public static final int CONST_385;

    public static final int CONST_386;

    public static final int CONST_387;

    public static final int CONST_388;

    public static final int CONST_389;

    public static final int CONST_390;

    public static final int CONST_391;

    public static final int CONST_392;

    public static final int CONST_393;

    public static final int CONST_394;

    public static final int CONST_395;

    public static final int CONST_396;

    public static final int CONST_397;

    public static final int CONST_398;

    public static final int CONST_399;

    public static final int CONST_400;

    public static final int CONST_401;

    public static final int CONST_402;

    public static final int CONST_403;

    /**
     * CONST_404 is the last int constant. A constant added after it needs both a declaration here
     * and an assignment in the static block, or the class will not compile.
     */
    public static final int CONST_404;

    /**
     * ARRAY_1 and the other ARRAY fields are final only in their reference. The static block fixes
     * which array object each name points to, but code can still write to the elements. Every
     * reader of the field sees such a write, because all of them share one object.
     */
    public static final int[] ARRAY_1;

    public static final int[] ARRAY_2;

    public static final int[] ARRAY_3;

    public static final int[] ARRAY_4;

    public static final int[] ARRAY_5;

    public static final int[] ARRAY_6;

    public static final int[] ARRAY_7;

    public static final int[] ARRAY_8;

    public static final int[] ARRAY_9;

    public static final int[] ARRAY_10;

    public static final int[] ARRAY_11;

    public static final int[] ARRAY_12;

    public static final int[] ARRAY_13;

    public static final int[] ARRAY_14;

    public static final int[] ARRAY_15;

    public static final int[] ARRAY_16;

    public static final int[] ARRAY_17;

    public static final int[] ARRAY_18;

    public static final int[] ARRAY_19;

    public static final int[] ARRAY_20;

    public static final int[] ARRAY_21;

    public static final int[] ARRAY_22;

    public static final int[] ARRAY_23;

    public static final int[] ARRAY_24;

    public static final int[] ARRAY_25;

    public static final int[] ARRAY_26;

    public static final int[] ARRAY_27;

    public static final int[] ARRAY_28;

    public static final int[] ARRAY_29;

    public static final int[] ARRAY_30;

    public static final int[] ARRAY_31;

    public static final int[] ARRAY_32;

    public static final int[] ARRAY_33;

    public static final int[] ARRAY_34;

    public static final int[] ARRAY_35;

    public static final int[] ARRAY_36;

    public static final int[] ARRAY_37;

    public static final int[] ARRAY_38;

    public static final int[] ARRAY_39;

    public static final int[] ARRAY_40;

    public static final int[] ARRAY_41;

    public static final int[] ARRAY_42;

    public static final int[] ARRAY_43;

    public static final int[] ARRAY_44;

    public static final int[] ARRAY_45;

    public static final int[] ARRAY_46;

    public static final int[] ARRAY_47;

    public static final int[] ARRAY_48;

    public static final int[] ARRAY_49;

    public static final int[] ARRAY_50;

    public static final int[] ARRAY_51;

    public static final int[] ARRAY_52;

    public static final int[] ARRAY_53;

    public static final int[] ARRAY_54;

    public static final int[] ARRAY_55;

    public static final int[] ARRAY_56;

    public static final int[] ARRAY_57;

    public static final int[] ARRAY_58;

    public static final int[] ARRAY_59;

    public static final int[] ARRAY_60;

    public static final int[] ARRAY_61;

    public static final int[] ARRAY_62;

    public static final int[] ARRAY_63;

    public static final int[] ARRAY_64;

    public static final int[] ARRAY_65;

    public static final int[] ARRAY_66;

    public static final int[] ARRAY_67;

    public static final int[] ARRAY_68;

    public static final int[] ARRAY_69;

    public static final int[] ARRAY_70;

    public static final int[] ARRAY_71;

    public static final int[] ARRAY_72;

    public static final int[] ARRAY_73;

    public static final int[] ARRAY_74;

    public static final int[] ARRAY_75;

    public static final int[] ARRAY_76;

    public static final int[] ARRAY_77;

    public static final int[] ARRAY_78;

    public static final int[] ARRAY_79;

    public static final int[] ARRAY_80;

    public static final int[] ARRAY_81;

    public static final int[] ARRAY_82;

    public static final int[] ARRAY_83;

    public static final int[] ARRAY_84;

    public static final int[] ARRAY_85;

    public static final int[] ARRAY_86;

    public static final int[] ARRAY_87;

    public static final int[] ARRAY_88;

    public static final int[] ARRAY_89;

    public static final int[] ARRAY_90;

    public static final int[] ARRAY_91;

    public static final int[] ARRAY_92;

    public static final int[] ARRAY_93;

    public static final int[] ARRAY_94;

    public static final int[] ARRAY_95;

    public static final int[] ARRAY_96;

    public static final int[] ARRAY_97;

    public static final int[] ARRAY_98;

    public static final int[] ARRAY_99;

    public static final int[] ARRAY_100;

    public static final int[] ARRAY_101;

    public static final int[] ARRAY_102;

    public static final int[] ARRAY_103;

    public static final int[] ARRAY_104;

    public static final int[] ARRAY_105;

    public static final int[] ARRAY_106;

    public static final int[] ARRAY_107;

    public static final int[] ARRAY_108;

    public static final int[] ARRAY_109;

    public static final int[] ARRAY_110;

    public static final int[] ARRAY_111;

    public static final int[] ARRAY_112;

    public static final int[] ARRAY_113;

    public static final int[] ARRAY_114;

    public static final int[] ARRAY_115;

    public static final int[] ARRAY_116;

    public static final int[] ARRAY_117;

    public static final int[] ARRAY_118;

    public static final int[] ARRAY_119;

    public static final int[] ARRAY_120;

    public static final int[] ARRAY_121;

    public static final int[] ARRAY_122;

    public static final int[] ARRAY_123;

    public static final int[] ARRAY_124;

    public static final int[] ARRAY_125;

    public static final int[] ARRAY_126;

    public static final int[] ARRAY_127;

    public static final int[] ARRAY_128;

    public static final int[] ARRAY_129;

    public static final int[] ARRAY_130;

    public static final int[] ARRAY_131;

    public static final int[] ARRAY_132;

    public static final int[] ARRAY_133;

    public static final int[] ARRAY_134;

    public static final int[] ARRAY_135;

    public static final int[] ARRAY_136;

    public static final int[] ARRAY_137;

    public static final int[] ARRAY_138;

    public static final int[] ARRAY_139;

    public static final int[] ARRAY_140;

    public static final int[] ARRAY_141;

    public static final int[] ARRAY_142;

    /**
     * ARRAY_143 closes the declarations. Each of the 143 array fields is assigned exactly once
     * below, in the same numeric order as it is declared.
     */
    public static final int[] ARRAY_143;

    static {
        // The static block runs once, when the class is first initialized. Since none of these
        // fields is a constant variable, the first read of any of them triggers that
        // initialization. The JVM's class initialization rules make the assigned values visible to
        // every thread that reads the fields afterwards. No assignment reads another field, so
        // reordering these lines would not change any value.
        CONST_1 = 6;
        // CONST_2 = 28 is one of the larger constant values; the constants range from 0, for
        // example CONST_10, up to 73 in CONST_231. If a constant is used to index one of the
        // arrays, it must be below that array's length. ARRAY_1 holds 29 entries, so 28 is its
        // last valid index, and 29 would throw ArrayIndexOutOfBoundsException.
        CONST_2 = 28;
        CONST_3 = 7;
        CONST_4 = 1;
        CONST_5 = 5;
        // CONST_6 = 41 starts a run in which the value grows every five to nine names: CONST_14 =
        // 42, CONST_22 = 43, CONST_29 = 44, CONST_36 = 45, and so on up to CONST_231 = 73. Each
        // line sets its field to a literal, so inserting or renaming a field inside this run does
        // not shift any other field's value.
        CONST_6 = 41;
        CONST_7 = 7;
        CONST_8 = 29;
        CONST_9 = 1;
        // CONST_10 is the first constant set to 0; CONST_33, CONST_40 and CONST_45 get 0 as well.
        // Because values repeat under different names, comparing two of these constants with ==
        // cannot tell which name a value came from. Code that must tell names apart has to keep
        // the name itself, not just the number.
        CONST_10 = 0;
        CONST_11 = 8;
        CONST_12 = 2;
        CONST_13 = 6;
        CONST_14 = 42;
        CONST_15 = 8;
        CONST_16 = 30;
        CONST_17 = 2;
        CONST_18 = 1;
        CONST_19 = 9;
        CONST_20 = 3;
        CONST_21 = 7;
        CONST_22 = 43;
        CONST_23 = 9;
        CONST_24 = 31;
        CONST_25 = 3;
        CONST_26 = 2;
        CONST_27 = 4;
        CONST_28 = 8;
        CONST_29 = 44;
        CONST_30 = 10;
        CONST_31 = 32;
        CONST_32 = 4;
        CONST_33 = 0;
        CONST_34 = 5;
        CONST_35 = 9;
        CONST_36 = 45;
        CONST_37 = 11;
        CONST_38 = 33;
        CONST_39 = 5;
        CONST_40 = 0;
        CONST_41 = 1;
        CONST_42 = 6;
        CONST_43 = 10;
        CONST_44 = 46;
        CONST_45 = 0;
        CONST_46 = 12;
        CONST_47 = 34;
        CONST_48 = 7;
        CONST_49 = 1;
        CONST_50 = 2;
        CONST_51 = 7;
        CONST_52 = 12;
        CONST_53 = 47;
        CONST_54 = 1;
        CONST_55 = 13;
        CONST_56 = 35;
        CONST_57 = 8;
        CONST_58 = 2;
        CONST_59 = 3;
        CONST_60 = 8;
        CONST_61 = 14;
        CONST_62 = 48;
        CONST_63 = 2;
        CONST_64 = 14;
        CONST_65 = 36;
        CONST_66 = 9;
        CONST_67 = 4;
        CONST_68 = 9;
        CONST_69 = 49;
        CONST_70 = 3;
        CONST_71 = 15;
        CONST_72 = 37;
        CONST_73 = 10;
        CONST_74 = 5;
        CONST_75 = 0;
        CONST_76 = 50;
        CONST_77 = 4;
        CONST_78 = 16;
        CONST_79 = 39;
        CONST_80 = 0;
        CONST_81 = 6;
        CONST_82 = 51;
        CONST_83 = 5;
        CONST_84 = 17;
        CONST_85 = 40;
        CONST_86 = 0;
        CONST_87 = 1;
        CONST_88 = 9;
        CONST_89 = 0;
        CONST_90 = 52;
        CONST_91 = 6;
        CONST_92 = 18;
        CONST_93 = 41;
        CONST_94 = 1;
        CONST_95 = 2;
        CONST_96 = 10;
        CONST_97 = 1;
        CONST_98 = 53;
        CONST_99 = 7;
        CONST_100 = 19;
        CONST_101 = 2;
        CONST_102 = 3;
        CONST_103 = 2;
        CONST_104 = 54;
        CONST_105 = 8;
        CONST_106 = 20;
        CONST_107 = 3;
        CONST_108 = 4;
        CONST_109 = 2;
        CONST_110 = 3;
        CONST_111 = 55;
        CONST_112 = 9;
        CONST_113 = 21;
        CONST_114 = 0;
        CONST_115 = 4;
        CONST_116 = 3;
        CONST_117 = 4;
        CONST_118 = 56;
        CONST_119 = 10;
        CONST_120 = 23;
        CONST_121 = 1;
        CONST_122 = 5;
        CONST_123 = 4;
        CONST_124 = 0;
        CONST_125 = 5;
        CONST_126 = 57;
        CONST_127 = 11;
        CONST_128 = 2;
        CONST_129 = 6;
        CONST_130 = 5;
        CONST_131 = 6;
        CONST_132 = 58;
        CONST_133 = 12;
        CONST_134 = 7;
        CONST_135 = 6;
        CONST_136 = 7;
        CONST_137 = 59;
        CONST_138 = 13;
        CONST_139 = 0;
        CONST_140 = 0;
        CONST_141 = 8;
        CONST_142 = 0;
        CONST_143 = 8;
        CONST_144 = 60;
        CONST_145 = 14;
        CONST_146 = 3;
        CONST_147 = 1;
        CONST_148 = 1;
        CONST_149 = 9;
        CONST_150 = 0;
        CONST_151 = 1;
        CONST_152 = 9;
        CONST_153 = 61;
        CONST_154 = 15;
        CONST_155 = 2;
        CONST_156 = 2;
        CONST_157 = 2;
        CONST_158 = 10;
        // CONST_159 = 64 follows CONST_153 = 61 in the rising run, so the run jumps by three here.
        // No name in that run holds 62 or 63.
        CONST_159 = 64;
        CONST_160 = 16;
        CONST_161 = 0;
        CONST_162 = 0;
        CONST_163 = 3;
        CONST_164 = 0;
        CONST_165 = 3;
        CONST_166 = 3;
        CONST_167 = 11;
        CONST_168 = 65;
        CONST_169 = 17;
        CONST_170 = 1;
        CONST_171 = 4;
        CONST_172 = 1;
        CONST_173 = 4;
        CONST_174 = 4;
        CONST_175 = 12;
        CONST_176 = 66;
        CONST_177 = 18;
        CONST_178 = 2;
        CONST_179 = 5;
        CONST_180 = 2;
        CONST_181 = 5;
        CONST_182 = 5;
        CONST_183 = 13;
        CONST_184 = 67;
        CONST_185 = 19;
        CONST_186 = 0;
        CONST_187 = 6;
        CONST_188 = 3;
        CONST_189 = 6;
        CONST_190 = 6;
        CONST_191 = 14;
        CONST_192 = 68;
        CONST_193 = 20;
        CONST_194 = 1;
        CONST_195 = 4;
        CONST_196 = 7;
        CONST_197 = 7;
        CONST_198 = 15;
        CONST_199 = 69;
        CONST_200 = 21;
        CONST_201 = 3;
        CONST_202 = 0;
        CONST_203 = 5;
        CONST_204 = 8;
        CONST_205 = 8;
        CONST_206 = 16;
        CONST_207 = 70;
        CONST_208 = 22;
        CONST_209 = 4;
        CONST_210 = 1;
        CONST_211 = 6;
        CONST_212 = 9;
        CONST_213 = 9;
        CONST_214 = 17;
        CONST_215 = 71;
        CONST_216 = 23;
        CONST_217 = 5;
        CONST_218 = 2;
        CONST_219 = 7;
        CONST_220 = 10;
        CONST_221 = 10;
        CONST_222 = 18;
        CONST_223 = 72;
        CONST_224 = 24;
        CONST_225 = 6;
        CONST_226 = 3;
        CONST_227 = 11;
        CONST_228 = 11;
        CONST_229 = 11;
        CONST_230 = 19;
        // CONST_231 = 73 is the largest value any constant receives and ends the rising run. From
        // CONST_232 to CONST_404 the constants stay at 40 or below.
        CONST_231 = 73;
        CONST_232 = 25;
        CONST_233 = 7;
        CONST_234 = 4;
        CONST_235 = 12;
        CONST_236 = 12;
        CONST_237 = 12;
        CONST_238 = 20;
        CONST_239 = 26;
        CONST_240 = 8;
        CONST_241 = 5;
        CONST_242 = 13;
        CONST_243 = 13;
        CONST_244 = 21;
        CONST_245 = 0;
        CONST_246 = 9;
        CONST_247 = 6;
        CONST_248 = 0;
        CONST_249 = 14;
        CONST_250 = 14;
        CONST_251 = 22;
        CONST_252 = 1;
        CONST_253 = 1;
        CONST_254 = 10;
        CONST_255 = 7;
        CONST_256 = 1;
        CONST_257 = 0;
        CONST_258 = 15;
        CONST_259 = 15;
        CONST_260 = 23;
        CONST_261 = 2;
        CONST_262 = 2;
        CONST_263 = 11;
        CONST_264 = 8;
        CONST_265 = 2;
        CONST_266 = 16;
        CONST_267 = 16;
        CONST_268 = 24;
        CONST_269 = 3;
        CONST_270 = 12;
        CONST_271 = 9;
        CONST_272 = 3;
        CONST_273 = 17;
        CONST_274 = 17;
        CONST_275 = 25;
        CONST_276 = 0;
        CONST_277 = 4;
        CONST_278 = 13;
        CONST_279 = 10;
        CONST_280 = 4;
        CONST_281 = 18;
        CONST_282 = 18;
        CONST_283 = 26;
        CONST_284 = 0;
        CONST_285 = 1;
        CONST_286 = 5;
        CONST_287 = 14;
        CONST_288 = 11;
        CONST_289 = 6;
        CONST_290 = 0;
        CONST_291 = 19;
        CONST_292 = 19;
        CONST_293 = 27;
        CONST_294 = 1;
        CONST_295 = 2;
        CONST_296 = 6;
        CONST_297 = 15;
        CONST_298 = 12;
        CONST_299 = 7;
        CONST_300 = 20;
        CONST_301 = 20;
        CONST_302 = 28;
        CONST_303 = 2;
        CONST_304 = 3;
        CONST_305 = 7;
        CONST_306 = 16;
        CONST_307 = 0;
        CONST_308 = 13;
        CONST_309 = 8;
        CONST_310 = 21;
        CONST_311 = 21;
        CONST_312 = 29;
        CONST_313 = 3;
        CONST_314 = 4;
        CONST_315 = 8;
        CONST_316 = 17;
        CONST_317 = 1;
        CONST_318 = 14;
        CONST_319 = 9;
        CONST_320 = 0;
        CONST_321 = 22;
        CONST_322 = 22;
        CONST_323 = 30;
        CONST_324 = 4;
        CONST_325 = 5;
        CONST_326 = 9;
        CONST_327 = 18;
        CONST_328 = 15;
        CONST_329 = 10;
        CONST_330 = 23;
        CONST_331 = 23;
        CONST_332 = 31;
        CONST_333 = 5;
        CONST_334 = 6;
        CONST_335 = 19;
        CONST_336 = 16;
        CONST_337 = 24;
        CONST_338 = 24;
        CONST_339 = 32;
        CONST_340 = 6;
        CONST_341 = 7;
        CONST_342 = 20;
        CONST_343 = 0;
        CONST_344 = 19;
        CONST_345 = 25;
        CONST_346 = 25;
        CONST_347 = 33;
        CONST_348 = 7;
        CONST_349 = 8;
        CONST_350 = 21;
        CONST_351 = 20;
        CONST_352 = 0;
        CONST_353 = 26;
        CONST_354 = 26;
        CONST_355 = 34;
        CONST_356 = 8;
        CONST_357 = 0;
        CONST_358 = 22;
        CONST_359 = 21;
        CONST_360 = 0;
        CONST_361 = 1;
        CONST_362 = 27;
        CONST_363 = 35;
        CONST_364 = 1;
        CONST_365 = 23;
        CONST_366 = 1;
        CONST_367 = 2;
        CONST_368 = 28;
        CONST_369 = 0;
        CONST_370 = 36;
        CONST_371 = 0;
        CONST_372 = 2;
        CONST_373 = 24;
        CONST_374 = 0;
        CONST_375 = 3;
        CONST_376 = 29;
        CONST_377 = 1;
        CONST_378 = 37;
        CONST_379 = 1;
        CONST_380 = 3;
        CONST_381 = 25;
        CONST_382 = 0;
        CONST_383 = 1;
        CONST_384 = 0;
        CONST_385 = 4;
        CONST_386 = 2;
        CONST_387 = 38;
        CONST_388 = 2;
        CONST_389 = 4;
        CONST_390 = 26;
        CONST_391 = 1;
        CONST_392 = 2;
        CONST_393 = 1;
        CONST_394 = 5;
        CONST_395 = 3;
        CONST_396 = 39;
        CONST_397 = 5;
        CONST_398 = 27;
        CONST_399 = 2;
        CONST_400 = 3;
        CONST_401 = 6;
        CONST_402 = 0;
        CONST_403 = 4;
        // CONST_404 = 40 is the last constant assignment. All array allocations follow it, so
        // every constant already holds its value when the first array line runs, although no array
        // line reads a constant.
        CONST_404 = 40;
        // ARRAY_1 holds 29 values, all from the larger band, rising from 2130968669 to 2130970113,
        // so its indices run 0 to 28. It shares the six consecutive values 2130969012 through
        // 2130969017 with ARRAY_135, and it shares five of its values with ARRAY_5.
        ARRAY_1 = new int[]{
                2130968669, 2130968676, 2130968677, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016,
                2130969017, 2130969063, 2130969110, 2130969111, 2130969149, 2130969284, 2130969292, 2130969301,
                2130969302, 2130969306, 2130969332, 2130969361, 2130969505, 2130969665, 2130969734, 2130969754,
                2130969755, 2130969937, 2130969941, 2130970099, 2130970113
        };
        // ARRAY_2 is a one-element array. Its single value, 16842931, also opens ARRAY_44,
        // ARRAY_69 and ARRAY_102. Each new int[]{...} here makes a separate object, so ARRAY_2 is
        // never the same object as any of those arrays, even where the contents match.
        ARRAY_2 = new int[]{
                16842931
        };
        // ARRAY_3 holds only 16843071, a value that also appears in ARRAY_27, ARRAY_39, ARRAY_40,
        // ARRAY_42, ARRAY_133 and ARRAY_136. ARRAY_3.length is 1, so index 0 is its only valid
        // index.
        ARRAY_3 = new int[]{
                16843071
        };
        // ARRAY_4 is empty: its length is 0, a loop over it runs zero times, and any index, even
        // 0, throws ArrayIndexOutOfBoundsException. It is still an array object rather than null,
        // so reading its length never fails.
        ARRAY_4 = new int[0];
        // ARRAY_5 holds six values. Five of them (2130968669, 2130968676, 2130969284, 2130969941
        // and 2130970113) also appear in ARRAY_1 in the same relative order, while 2130968855 does
        // not.
        ARRAY_5 = new int[]{
                2130968669, 2130968676, 2130968855, 2130969284, 2130969941, 2130970113
        };
        // ARRAY_6 holds two larger-band values in rising order, so index 0 gives 2130969182 and
        // index 1 gives 2130969340.
        ARRAY_6 = new int[]{
                2130969182, 2130969340
        };
        // ARRAY_7 has eight entries: one from the smaller band, 16842994, followed by seven from
        // the larger band. Smaller values come first in every array that mixes both bands, because
        // each array's values rise strictly.
        ARRAY_7 = new int[]{
                16842994, 2130968758, 2130968761, 2130969491, 2130969492, 2130969659, 2130969856, 2130969874
        };
        // ARRAY_8 and ARRAY_124 hold the same six values in the same order, but they are two
        // distinct objects. So ARRAY_8 == ARRAY_124 is false, while
        // java.util.Arrays.equals(ARRAY_8, ARRAY_124) is true. Writing to an element of one leaves
        // the other unchanged.
        ARRAY_8 = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        // ARRAY_9 pairs 16842960 with 16843161. The second value is also the first element of
        // ARRAY_10 and the only element of ARRAY_125.
        ARRAY_9 = new int[]{
                16842960, 16843161
        };
        ARRAY_10 = new int[]{
                16843161, 16843849, 16843850, 16843851
        };
        // ARRAY_11 has nine entries: three from the smaller band and six from the larger. The
        // larger ones include 2130969149, the single value held by ARRAY_47, and the consecutive
        // 2130969480 to 2130969482.
        ARRAY_11 = new int[]{
                16842964, 16843919, 16844096, 2130969149, 2130969183, 2130969480, 2130969481, 2130969482,
                2130969924
        };
        // ARRAY_12 holds four values that form two consecutive pairs: 2130969912 with 2130969913,
        // and 2130969918 with 2130969919.
        ARRAY_12 = new int[]{
                2130969912, 2130969913, 2130969918, 2130969919
        };
        // ARRAY_13 holds three consecutive values, so each entry equals ARRAY_13[0] plus its
        // index. For example, ARRAY_13[2] is 2130969475 + 2 = 2130969477.
        ARRAY_13 = new int[]{
                2130969475, 2130969476, 2130969477
        };
        // ARRAY_14 is empty like ARRAY_4, but it is its own object. ARRAY_4 == ARRAY_14 is false,
        // although both have length 0 and Arrays.equals treats them as equal.
        ARRAY_14 = new int[0];
        // ARRAY_15 has one smaller-band value, 16843033, then three larger ones. Its last two,
        // 2130970096 and 2130970097, are consecutive.
        ARRAY_15 = new int[]{
                16843033, 2130969900, 2130970096, 2130970097
        };
        // ARRAY_16 pairs 16843074 with the consecutive 2130970085 to 2130970087. The value
        // 16843074 also appears in ARRAY_127.
        ARRAY_16 = new int[]{
                16843074, 2130970085, 2130970086, 2130970087
        };
        // ARRAY_17 has seven entries, all from the smaller band, including the run 16843117 to
        // 16843120. Its first value, 16842804, also opens ARRAY_18.
        ARRAY_17 = new int[]{
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };
        // ARRAY_18 has 22 entries: 16842804 followed by 21 larger values. Four of those,
        // 2130969257, 2130969266, 2130969996 and 2130970054, also make up the last four entries of
        // ARRAY_131.
        ARRAY_18 = new int[]{
                16842804, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130969127, 2130969128,
                2130969129, 2130969130, 2130969132, 2130969133, 2130969134, 2130969135, 2130969153, 2130969218,
                2130969257, 2130969266, 2130969394, 2130969484, 2130969996, 2130970054
        };
        // ARRAY_19 is one of the longest arrays, with more than 120 entries. Only its first two,
        // 16842839 and 16842926, come from the smaller band. Its third value, 2130968583, is the
        // lowest larger-band value in any array. Long stretches rise by one, such as 2130968583 to
        // 2130968595.
        ARRAY_19 = new int[]{
                16842839, 16842926, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
                2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968597,
                2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
                2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613,
                2130968614, 2130968615, 2130968621, 2130968627, 2130968628, 2130968629, 2130968630, 2130968659,
                2130968728, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968763, 2130968764,
                2130968801, 2130968812, 2130968868, 2130968870, 2130968874, 2130968881, 2130968882, 2130968883,
                2130968886, 2130968928, 2130968930, 2130968971, 2130969028, 2130969100, 2130969105, 2130969106,
                2130969116, 2130969121, 2130969140, 2130969141, 2130969145, 2130969146, 2130969148, 2130969301,
                2130969321, 2130969487, 2130969488, 2130969489, 2130969490, 2130969493, 2130969494, 2130969495,
                2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969697, 2130969698,
                2130969699, 2130969733, 2130969735, 2130969763, 2130969765, 2130969766, 2130969767, 2130969805,
                2130969815, 2130969817, 2130969818, 2130969887, 2130969888, 2130969955, 2130970022, 2130970024,
                2130970025, 2130970026, 2130970028, 2130970029, 2130970030, 2130970031, 2130970042, 2130970043,
                2130970117, 2130970118, 2130970120, 2130970121, 2130970187, 2130970202, 2130970203, 2130970204,
                2130970205, 2130970206, 2130970207, 2130970208, 2130970209, 2130970210, 2130970211
        };
        // ARRAY_20 holds 27 larger-band values. 2130968686 through 2130968696 form an unbroken run
        // of eleven, while 2130968685 is left out between 2130968684 and 2130968686.
        ARRAY_20 = new int[]{
                2130968657, 2130968670, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968686,
                2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694,
                2130968695, 2130968696, 2130969303, 2130969304, 2130969393, 2130969582, 2130969587, 2130969674,
                2130969676, 2130970185, 2130970186
        };
        // ARRAY_21 has ten entries: 16843065 followed by nine larger values. The last three are
        // 2130970130, 2130970133 and 2130970140.
        ARRAY_21 = new int[]{
                16843065, 2130969289, 2130969334, 2130969339, 2130969598, 2130969840, 2130969842, 2130970130,
                2130970133, 2130970140
        };
        // ARRAY_22 holds 17 larger-band values, among them the seven consecutive values 2130969201
        // to 2130969207. It also holds 2130969149, the value shared with ARRAY_47.
        ARRAY_22 = new int[]{
                2130968625, 2130968678, 2130969149, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969293, 2130969592, 2130969663, 2130969689, 2130969691, 2130969692,
                2130969777
        };
        ARRAY_23 = new int[]{
                16843072, 2130969002, 2130969355, 2130969826, 2130969834
        };
        // ARRAY_24 has 24 entries, three of them from the smaller band. Near its end it holds the
        // pair 2130969826, 2130969834 that ARRAY_84 holds on its own, followed by 2130969839.
        ARRAY_24 = new int[]{
                16843039, 16843040, 16843840, 2130968678, 2130968714, 2130968715, 2130968716, 2130968717,
                2130968718, 2130968720, 2130968721, 2130968722, 2130968723, 2130969274, 2130969528, 2130969529,
                2130969530, 2130969689, 2130969691, 2130969692, 2130969696, 2130969826, 2130969834, 2130969839
        };
        ARRAY_25 = new int[]{
                2130968638
        };
        ARRAY_26 = new int[]{
                2130969762, 2130969837
        };
        // ARRAY_27 has 13 entries and starts with the consecutive 16843071 and 16843072. Its
        // values from 2130969018 to 2130969024 leave out 2130969020 and 2130969023, both of which
        // ARRAY_117 holds.
        ARRAY_27 = new int[]{
                16843071, 16843072, 2130968769, 2130968770, 2130968771, 2130968773, 2130968774, 2130968775,
                2130969018, 2130969019, 2130969021, 2130969022, 2130969024
        };
        // ARRAY_28 holds eleven consecutive values, so ARRAY_28[i] equals 2130968777 + i for i
        // from 0 to 10. For i = 10 that gives 2130968787, the last entry.
        ARRAY_28 = new int[]{
                2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784,
                2130968785, 2130968786, 2130968787
        };
        ARRAY_29 = new int[]{
                16843016, 2130968798, 2130968799, 2130968800
        };
        // ARRAY_30 has 42 entries, seven of them from the smaller band. Its larger values include
        // short runs such as 2130968848 to 2130968854. A value added anywhere but its sorted place
        // would break the strict rise that every array here keeps.
        ARRAY_30 = new int[]{
                16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968804, 2130968805,
                2130968809, 2130968810, 2130968813, 2130968814, 2130968815, 2130968817, 2130968818, 2130968819,
                2130968820, 2130968821, 2130968822, 2130968823, 2130968828, 2130968829, 2130968830, 2130968832,
                2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130969167,
                2130969290, 2130969307, 2130969312, 2130969782, 2130969826, 2130969834, 2130969851, 2130970044,
                2130970060
        };
        // ARRAY_31 has seven larger-band values. Two of them, 2130969820 and 2130969877, also
        // appear in ARRAY_76.
        ARRAY_31 = new int[]{
                2130968803, 2130968824, 2130968825, 2130968826, 2130969820, 2130969875, 2130969877
        };
        ARRAY_32 = new int[]{
                2130969335, 2130969337, 2130969338
        };
        ARRAY_33 = new int[]{
                2130968844, 2130968847
        };
        ARRAY_34 = new int[]{
                2130968845, 2130969559, 2130969821
        };
        // ARRAY_35 holds 24 larger-band values, with the eight consecutive values 2130969185 to
        // 2130969192 in the middle.
        ARRAY_35 = new int[]{
                2130968859, 2130968860, 2130968861, 2130969026, 2130969185, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191, 2130969192, 2130969200, 2130969268, 2130969586, 2130969792,
                2130969794, 2130969925, 2130970099, 2130970101, 2130970102, 2130970109, 2130970112, 2130970116
        };
        ARRAY_36 = new int[]{
                2130969405, 2130969406
        };
        // ARRAY_37 holds 16844359, the highest smaller-band value in any array. It sits between
        // 16843551 and the larger values 2130968639 and 2130969387.
        ARRAY_37 = new int[]{
                16843173, 16843551, 16844359, 2130968639, 2130969387
        };
        ARRAY_38 = new int[]{
                16843015, 2130968755, 2130968765, 2130968766
        };
        // ARRAY_39, ARRAY_40, ARRAY_42 and ARRAY_67 each contain a long stretch of values starting
        // at 2130969407, with a few gaps. They differ mostly at their ends and in single missing
        // values. ARRAY_39 holds 2130969425 and 2130969448, which ARRAY_42 lacks, and 2130969441,
        // which ARRAY_67 lacks.
        ARRAY_39 = new int[]{
                16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968643, 2130968646,
                2130968709, 2130968710, 2130968711, 2130968792, 2130969007, 2130969008, 2130969126, 2130969237,
                2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
                2130969246, 2130969247, 2130969248, 2130969249, 2130969251, 2130969252, 2130969253, 2130969254,
                2130969255, 2130969277, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412,
                2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420,
                2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428,
                2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436,
                2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444,
                2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452,
                2130969454, 2130969455, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464,
                2130969465, 2130969468, 2130969479, 2130969653, 2130969654, 2130969708, 2130969717, 2130969726,
                2130969757, 2130969758, 2130969759, 2130970143, 2130970145, 2130970147, 2130970192
        };
        // ARRAY_40 opens with a wider smaller-band section than ARRAY_39, including the run
        // 16842965 to 16842969. It also holds 2130969398 and 2130969473, neither of which ARRAY_39
        // has.
        ARRAY_40 = new int[]{
                16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968709, 2130968710, 2130968711,
                2130968792, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130969004, 2130969007,
                2130969008, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
                2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969251, 2130969252,
                2130969253, 2130969254, 2130969255, 2130969277, 2130969398, 2130969407, 2130969408, 2130969409,
                2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417,
                2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425,
                2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433,
                2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441,
                2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449,
                2130969450, 2130969451, 2130969452, 2130969454, 2130969455, 2130969459, 2130969460, 2130969461,
                2130969462, 2130969463, 2130969464, 2130969465, 2130969468, 2130969473, 2130969479
        };
        ARRAY_41 = new int[]{
                2130969010, 2130969722
        };
        // ARRAY_42 shares most of ARRAY_39's values but adds 16843189, 16843190, 2130969003 and
        // 2130969098, none of which ARRAY_39 holds.
        ARRAY_42 = new int[]{
                16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968643, 2130968646, 2130968709, 2130968710, 2130968711, 2130968792, 2130969003, 2130969007,
                2130969008, 2130969098, 2130969126, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
                2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
                2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969277, 2130969407, 2130969408,
                2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416,
                2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424,
                2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433,
                2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441,
                2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969449, 2130969450,
                2130969451, 2130969452, 2130969454, 2130969455, 2130969459, 2130969460, 2130969461, 2130969462,
                2130969463, 2130969464, 2130969465, 2130969468, 2130969479, 2130969653, 2130969654, 2130969708,
                2130969717, 2130969726, 2130969759, 2130970145, 2130970147
        };
        ARRAY_43 = new int[]{
                2130969386, 2130969923
        };
        // ARRAY_44 has seven entries: 16842931, which ARRAY_2 holds alone, then six larger values,
        // the first three of which are consecutive.
        ARRAY_44 = new int[]{
                16842931, 2130969402, 2130969403, 2130969404, 2130969453, 2130969466, 2130969467
        };
        // ARRAY_45 holds eleven values. After 2130968656 come 2130969057 to 2130969062, then
        // 2130969064 with 2130969063 left out, so ARRAY_45[7] is 2130969064.
        ARRAY_45 = new int[]{
                2130968656, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969064,
                2130969065, 2130969066, 2130969594
        };
        ARRAY_46 = new int[]{
                2130968653, 2130968654, 2130968706, 2130968867, 2130969131, 2130969273, 2130969886, 2130970066
        };
        // ARRAY_47 holds only 2130969149, a value found in at least ten other arrays, among them
        // ARRAY_1, ARRAY_11, ARRAY_48, ARRAY_100 and ARRAY_121.
        ARRAY_47 = new int[]{
                2130969149
        };
        ARRAY_48 = new int[]{
                2130968858, 2130969149, 2130969193, 2130969194, 2130969290, 2130969851, 2130969866
        };
        // ARRAY_49 holds 2130968712 and 2130968713. ARRAY_51 holds just the first of these, so its
        // contents equal ARRAY_49 cut to length one.
        ARRAY_49 = new int[]{
                2130968712, 2130968713
        };
        ARRAY_50 = new int[]{
                16842766, 2130968678, 2130968679, 2130968727, 2130969149, 2130969167, 2130969208, 2130969209,
                2130969290, 2130969305, 2130969584, 2130969752, 2130969782, 2130969826, 2130969834, 2130969851,
                2130970175
        };
        ARRAY_51 = new int[]{
                2130968712
        };
        ARRAY_52 = new int[]{
                2130969372, 2130969485
        };
        // ARRAY_53 holds seven consecutive values, so ARRAY_53[6] is 2130969258 + 6 = 2130969264.
        ARRAY_53 = new int[]{
                2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264
        };
        // ARRAY_54 opens with five smaller-band values from 16844082 to 16844144, near the top of
        // that band, and follows them with five larger ones.
        ARRAY_54 = new int[]{
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969256, 2130969265, 2130969266, 2130969267,
                2130970154
        };
        ARRAY_55 = new int[]{
                16843017, 16843264, 2130969270
        };
        // ARRAY_56 holds 16842755, 16842960 and 16842961, and ARRAY_57 is the same list without
        // the middle value. So index 1 gives 16842960 in ARRAY_56 but 16842961 in ARRAY_57.
        ARRAY_56 = new int[]{
                16842755, 16842960, 16842961
        };
        ARRAY_57 = new int[]{
                16842755, 16842961
        };
        ARRAY_58 = new int[]{
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051
        };
        ARRAY_59 = new int[]{
                16843173, 16844052
        };
        // ARRAY_60 holds 14 larger-band values, with the consecutive 2130969322 to 2130969325 in
        // the middle and 2130970194 last.
        ARRAY_60 = new int[]{
                2130968641, 2130968724, 2130968748, 2130969027, 2130969051, 2130969322, 2130969323, 2130969324,
                2130969325, 2130969687, 2130969784, 2130969785, 2130969787, 2130970194
        };
        ARRAY_61 = new int[]{
                2130969528, 2130969529, 2130969530, 2130969689, 2130969691, 2130969692, 2130969694, 2130969696
        };
        // ARRAY_62 has 19 entries. First come the ten consecutive values 16843551 to 16843560,
        // then 16843770 and 16843840, then seven larger values. Every entry of ARRAY_137 also
        // appears here: ARRAY_137 is this list without 16843551 and with only 2130970143 from the
        // larger band.
        ARRAY_62 = new int[]{
                16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130969055, 2130969272, 2130969653, 2130969655, 2130970143, 2130970145,
                2130970147
        };
        // ARRAY_63 and ARRAY_65 each have 21 entries and match except in their tails. ARRAY_63
        // runs 2130970196 to 2130970200, while ARRAY_65 runs 2130970195 to 2130970199, so each
        // holds one value the other lacks.
        ARRAY_63 = new int[]{
                16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130969055, 2130969272, 2130969653, 2130969655, 2130970145, 2130970147, 2130970196,
                2130970197, 2130970198, 2130970199, 2130970200
        };
        ARRAY_64 = new int[]{
                2130969055, 2130969126, 2130969272, 2130969384, 2130969655, 2130969708, 2130969711, 2130969712,
                2130969713, 2130969714, 2130969878, 2130970145
        };
        // Like ARRAY_63, ARRAY_65 jumps from 16843551 straight to 16843554, leaving out the two
        // values that ARRAY_62 keeps between them.
        ARRAY_65 = new int[]{
                16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130969055, 2130969272, 2130969653, 2130969655, 2130970145, 2130970147, 2130970195,
                2130970196, 2130970197, 2130970198, 2130970199
        };
        ARRAY_66 = new int[]{
                2130969272, 2130969655, 2130969656, 2130969657, 2130969677, 2130969679, 2130969680, 2130970150,
                2130970151, 2130970152, 2130970189, 2130970190, 2130970191
        };
        // ARRAY_67 ends with four larger values that follow its shared stretch with ARRAY_39,
        // ARRAY_40 and ARRAY_42: 2130969583, 2130969589, 2130969597 and 2130969601.
        ARRAY_67 = new int[]{
                16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968709, 2130968710, 2130968711, 2130968792, 2130969007, 2130969008, 2130969277, 2130969407,
                2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415,
                2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423,
                2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
                2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439,
                2130969440, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448,
                2130969449, 2130969450, 2130969451, 2130969452, 2130969454, 2130969455, 2130969459, 2130969460,
                2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969468, 2130969479, 2130969583,
                2130969589, 2130969597, 2130969601
        };
        // ARRAY_68 has nine entries: five from the smaller band, including the consecutive
        // 16843046 to 16843048, then four larger ones.
        ARRAY_68 = new int[]{
                16842927, 16842948, 16843046, 16843047, 16843048, 2130969111, 2130969119, 2130969590, 2130969846
        };
        ARRAY_69 = new int[]{
                16842931, 16842996, 16842997, 16843137
        };
        ARRAY_70 = new int[]{
                2130969331, 2130969336, 2130970139
        };
        ARRAY_71 = new int[]{
                16843436, 16843437
        };
        ARRAY_72 = new int[]{
                2130968671, 2130968672, 2130968673, 2130968674, 2130968678
        };
        ARRAY_73 = new int[]{
                2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536
        };
        ARRAY_74 = new int[]{
                16843296, 16843916, 2130969139, 2130969870, 2130969871, 2130969872, 2130969873
        };
        // ARRAY_75 has 22 entries. Six come from the smaller band, including the run 16843191 to
        // 16843194, which ARRAY_78 also opens with.
        ARRAY_75 = new int[]{
                16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968678, 2130968679, 2130969037,
                2130969149, 2130969306, 2130969308, 2130969309, 2130969310, 2130969313, 2130969314, 2130969782,
                2130969826, 2130969834, 2130969928, 2130969929, 2130970115
        };
        ARRAY_76 = new int[]{
                16842766, 2130968802, 2130969820, 2130969877
        };
        // ARRAY_77 ends with 2130970216 to 2130970218, and 2130970218 is the highest value in any
        // array here. Java's int tops out at 2147483647, so the room left above it is 2147483647 -
        // 2130970218 = 16513429. Values beyond that limit would not fit in these int arrays.
        ARRAY_77 = new int[]{
                16843277, 2130968678, 2130969080, 2130969081, 2130969082, 2130969084, 2130969671, 2130969764,
                2130970216, 2130970217, 2130970218
        };
        ARRAY_78 = new int[]{
                16843191, 16843192, 16843193, 16843194, 2130969353, 2130969365, 2130969366, 2130969373,
                2130969374, 2130969379
        };
        ARRAY_79 = new int[]{
                16843237, 2130968772, 2130968804, 2130968806, 2130968807, 2130968808, 2130968809, 2130969782,
                2130969826, 2130969834, 2130969915, 2130969928, 2130969929
        };
        ARRAY_80 = new int[]{
                16843015, 2130968755, 2130968757, 2130968759, 2130968760, 2130968765, 2130968788, 2130968811,
                2130969171, 2130969178, 2130970177
        };
        // ARRAY_81 holds two consecutive larger-band values, 2130969916 and 2130969917.
        ARRAY_81 = new int[]{
                2130969916, 2130969917
        };
        ARRAY_82 = new int[]{
                2130969112, 2130969117, 2130969118, 2130969120, 2130969395
        };
        ARRAY_83 = new int[]{
                2130968765, 2130970177
        };
        // ARRAY_84 holds the pair 2130969826, 2130969834. The same two values appear side by side
        // in many other arrays, among them ARRAY_23, ARRAY_30, ARRAY_50, ARRAY_117 and ARRAY_133.
        ARRAY_84 = new int[]{
                2130969826, 2130969834
        };
        ARRAY_85 = new int[]{
                2130970070, 2130970071, 2130970072, 2130970073, 2130970134, 2130970135, 2130970136
        };
        // ARRAY_86 and ARRAY_87 differ only in their first element: 16843958 in one and 16842804
        // in the other. Both continue with 16844159 and 2130969484, so index 0 gives different
        // values while indices 1 and 2 agree.
        ARRAY_86 = new int[]{
                16843958, 16844159, 2130969484
        };
        ARRAY_87 = new int[]{
                16842804, 16844159, 2130969484
        };
        ARRAY_88 = new int[]{
                2130968678, 2130968846, 2130969385
        };
        ARRAY_89 = new int[]{
                2130969506, 2130969508, 2130969663, 2130969938, 2130970100
        };
        // ARRAY_90 holds six smaller-band values. ARRAY_91 contains all of them except 16843232.
        ARRAY_90 = new int[]{
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        // ARRAY_91 has 23 entries: 13 from the smaller band, including 16843233 to 16843237, then
        // 10 larger ones ending at 2130970123.
        ARRAY_91 = new int[]{
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968596, 2130968616, 2130968618, 2130968640, 2130969011,
                2130969313, 2130969314, 2130969675, 2130969841, 2130970123
        };
        ARRAY_92 = new int[]{
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969751, 2130969930
        };
        ARRAY_93 = new int[]{
                2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607
        };
        ARRAY_94 = new int[]{
                2130968643, 2130968646, 2130969126, 2130969652, 2130969654, 2130969708, 2130969757, 2130969758,
                2130969759, 2130970145
        };
        ARRAY_95 = new int[]{
                2130969678, 2130969681
        };
        ARRAY_96 = new int[]{
                2130968650, 2130969052, 2130969398, 2130969613, 2130969653, 2130969852
        };
        ARRAY_97 = new int[]{
                2130969085, 2130969399
        };
        ARRAY_98 = new int[]{
                2130969993, 2130969994, 2130969995
        };
        ARRAY_99 = new int[]{
                16843093, 16843097, 16843173, 2130969527, 2130969826
        };
        ARRAY_100 = new int[]{
                2130968619, 2130968678, 2130969149, 2130969351, 2130969352, 2130969357, 2130969358, 2130969362,
                2130969363, 2130969364, 2130969376, 2130969377, 2130969378, 2130969379, 2130969391, 2130969591
        };
        ARRAY_101 = new int[]{
                2130969280, 2130969360, 2130969593, 2130969689, 2130969694, 2130969696, 2130969826, 2130969834
        };
        ARRAY_102 = new int[]{
                16842931, 16842964, 16842973, 16843039, 2130968730, 2130969117, 2130969118, 2130969137,
                2130969149, 2130969280, 2130969352, 2130969354, 2130969356, 2130969357, 2130969358, 2130969359,
                2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
                2130969375, 2130969377, 2130969379, 2130969380, 2130969591, 2130969826, 2130969834, 2130969931,
                2130969932, 2130969933, 2130969934, 2130970124
        };
        ARRAY_103 = new int[]{
                2130968843, 2130969991
        };
        ARRAY_104 = new int[]{
                2130968658, 2130969123, 2130969124, 2130969125, 2130969483, 2130969579, 2130969588, 2130969658,
                2130969669, 2130969683, 2130969783, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899,
                2130970125, 2130970126, 2130970127
        };
        ARRAY_105 = new int[]{
                16843126, 16843465, 2130969686
        };
        ARRAY_106 = new int[]{
                2130969911
        };
        ARRAY_107 = new int[]{
                16842972, 16843551, 2130969441, 2130969653, 2130970192
        };
        ARRAY_108 = new int[]{
                2130969559
        };
        ARRAY_109 = new int[]{
                2130969599, 2130970184
        };
        ARRAY_110 = new int[]{
                2130969688, 2130969695
        };
        ARRAY_111 = new int[]{
                16842948, 16842987, 16842993, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214,
                2130969400, 2130969781, 2130969885, 2130969901
        };
        ARRAY_112 = new int[]{
                2130969343
        };
        ARRAY_113 = new int[]{
                2130968719
        };
        ARRAY_114 = new int[]{
                16842804, 16843087, 16843088, 2130968678, 2130969089, 2130969091, 2130969149, 2130969269,
                2130969291, 2130969663, 2130969928, 2130969929, 2130970098
        };
        ARRAY_115 = new int[]{
                16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968644, 2130968645,
                2130968660, 2130968668, 2130968678, 2130968848, 2130969001, 2130969090, 2130969275, 2130969280,
                2130969291, 2130969315, 2130969397, 2130969760, 2130969761, 2130969801, 2130969802, 2130969804,
                2130969935, 2130969945, 2130970176, 2130970193
        };
        // ARRAY_116 holds ten values from 2130969032 to 2130969042 with 2130969037 left out. From
        // index 5 on, an entry is no longer the first value plus its index: ARRAY_116[5] is
        // 2130969038, not 2130969037.
        ARRAY_116 = new int[]{
                2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969038, 2130969039, 2130969040,
                2130969041, 2130969042
        };
        ARRAY_117 = new int[]{
                2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969826,
                2130969834, 2130969928, 2130969929
        };
        ARRAY_118 = new int[]{
                16843039, 16843040, 16843840, 2130968678, 2130968714, 2130969031, 2130969826, 2130969834
        };
        // ARRAY_119 has 30 entries: five from the smaller band, then runs of larger values ending
        // with 2130970137 to 2130970139. The value 2130970139 also closes ARRAY_70.
        ARRAY_119 = new int[]{
                16842766, 16842788, 16843078, 16843486, 16843487, 2130969278, 2130969279, 2130969389, 2130969390,
                2130969600, 2130970067, 2130970068, 2130970069, 2130970074, 2130970075, 2130970076, 2130970080,
                2130970081, 2130970082, 2130970083, 2130970084, 2130970088, 2130970089, 2130970090, 2130970130,
                2130970131, 2130970132, 2130970137, 2130970138, 2130970139
        };
        ARRAY_120 = new int[]{
                2130969880, 2130969881, 2130969882
        };
        ARRAY_121 = new int[]{
                16843039, 2130968617, 2130968647, 2130968675, 2130968678, 2130968679, 2130969149, 2130969580,
                2130969826, 2130969834
        };
        ARRAY_122 = new int[]{
                16842930, 16843126, 16843131, 16843362, 2130969734
        };
        ARRAY_123 = new int[]{
                16842960, 2130969009
        };
        ARRAY_124 = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        ARRAY_125 = new int[]{
                16843161
        };
        ARRAY_126 = new int[]{
                2130969092
        };
        ARRAY_127 = new int[]{
                16843044, 16843045, 16843074, 2130969855, 2130969894, 2130969951, 2130969952, 2130969956,
                2130970077, 2130970078, 2130970079, 2130970129, 2130970141, 2130970142
        };
        // ARRAY_128 holds only 2130970177, which is also the last entry of both ARRAY_80 and
        // ARRAY_83.
        ARRAY_128 = new int[]{
                2130970177
        };
        ARRAY_129 = new int[]{
                16842754, 16842994, 16843087
        };
        // ARRAY_130 holds 27 values from 2130969961 to 2130969990, leaving out 2130969974,
        // 2130969984 and 2130969987. Indices 0 to 12 therefore give 2130969961 to 2130969973, and
        // index 13 gives 2130969975.
        ARRAY_130 = new int[]{
                2130969961, 2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968,
                2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969975, 2130969976, 2130969977,
                2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969985, 2130969986,
                2130969988, 2130969989, 2130969990
        };
        ARRAY_131 = new int[]{
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130969257, 2130969266, 2130969996, 2130970054
        };
        ARRAY_132 = new int[]{
                2130970049
        };
        // ARRAY_133 is one of the longer arrays. It has seven smaller-band values first, then runs
        // of larger values such as 2130968735 to 2130968745 and 2130969904 to 2130969910.
        ARRAY_133 = new int[]{
                16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968735, 2130968736,
                2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744,
                2130968745, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969053,
                2130969054, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
                2130969164, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969179,
                2130969180, 2130969184, 2130969285, 2130969286, 2130969287, 2130969288, 2130969297, 2130969298,
                2130969299, 2130969300, 2130969702, 2130969703, 2130969705, 2130969706, 2130969707, 2130969719,
                2130969720, 2130969721, 2130969748, 2130969749, 2130969750, 2130969826, 2130969834, 2130969904,
                2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969942, 2130969943,
                2130969944
        };
        ARRAY_134 = new int[]{
                16842804, 2130969165, 2130969166
        };
        // ARRAY_135 has 30 entries; only the first two, 16842927 and 16843072, come from the
        // smaller band. Its tail includes the consecutive 2130970103 to 2130970108.
        ARRAY_135 = new int[]{
                16842927, 16843072, 2130968756, 2130968856, 2130968857, 2130969012, 2130969013, 2130969014,
                2130969015, 2130969016, 2130969017, 2130969505, 2130969507, 2130969581, 2130969591, 2130969661,
                2130969662, 2130969734, 2130969937, 2130969939, 2130969940, 2130970099, 2130970103, 2130970104,
                2130970105, 2130970106, 2130970107, 2130970108, 2130970110, 2130970111
        };
        // ARRAY_136 has nine entries: seven from the smaller band, then 2130968678 and 2130969849.
        ARRAY_136 = new int[]{
                16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968678, 2130969849
        };
        ARRAY_137 = new int[]{
                16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130970143
        };
        ARRAY_138 = new int[]{
                16842960, 2130968666, 2130969005, 2130969006, 2130969143, 2130969399, 2130969650, 2130969708,
                2130969902, 2130970144, 2130970146
        };
        // ARRAY_139 starts with 2130969009, which ARRAY_123 also holds, and continues with the
        // four consecutive values 2130969773 to 2130969776.
        ARRAY_139 = new int[]{
                2130969009, 2130969773, 2130969774, 2130969775, 2130969776
        };
        // ARRAY_140 starts with 16842752, the lowest value in any array. Across all the arrays,
        // the smaller band therefore runs from 16842752 up to 16844359 in ARRAY_37.
        ARRAY_140 = new int[]{
                16842752, 16842970, 2130969690, 2130969693, 2130970065
        };
        ARRAY_141 = new int[]{
                16842964, 2130968678, 2130968679
        };
        ARRAY_142 = new int[]{
                16842948
        };
        // ARRAY_143 is the last assignment; once it runs, class initialization is complete and
        // every CONST and ARRAY field holds its value. Its last two entries, 16842994 and
        // 16842995, are consecutive, and 16842994 is also the one smaller-band entry of ARRAY_7.
        ARRAY_143 = new int[]{
                16842960, 16842994, 16842995
        };
    }
}
