/*
 * Deprecated table of int response codes, each named after its own value, with MINUS_ marking a
 * negative one; interface fields are implicitly public static final. They are compile-time
 * constants, so javac copies each value into every class that uses it, and changing one means
 * rebuilding all users. Two names carry a _DUPLICATE suffix and repeat an existing value, and six
 * members are also deprecated on their own.
 */
package app.codes;

@Deprecated
public interface ResponseCodes {

	int RESPONSE_27 = 27;
	int RESPONSE_70 = 70;
	/**
	 * Equals Integer.MIN_VALUE: negating it or passing it to Math.abs overflows back to the same
	 * negative number, so callers must not flip its sign to get a magnitude.
	 */
	int RESPONSE_MINUS_2147483648 = -2147483648;
	int RESPONSE_208 = 208;
	int RESPONSE_265 = 265;
	int RESPONSE_28 = 28;
	int RESPONSE_MINUS_71 = -71;
	int RESPONSE_MINUS_133 = -133;
	int RESPONSE_209 = 209;
	int RESPONSE_267 = 267;
	/**
	 * Deprecated on its own as well as through the interface; RESPONSE_38, RESPONSE_MINUS_10,
	 * RESPONSE_MINUS_32, RESPONSE_50001 and RESPONSE_8 are marked the same way.
	 */
	@Deprecated
	int RESPONSE_29 = 29;
	int RESPONSE_MINUS_72 = -72;
	int RESPONSE_MINUS_164 = -164;
	int RESPONSE_210 = 210;
	int RESPONSE_268 = 268;
	int RESPONSE_30 = 30;
	int RESPONSE_MINUS_41 = -41;
	int RESPONSE_136 = 136;
	int RESPONSE_211 = 211;
	int RESPONSE_269 = 269;
	int RESPONSE_31 = 31;
	int RESPONSE_42 = 42;
	int RESPONSE_141 = 141;
	int RESPONSE_212 = 212;
	int RESPONSE_270 = 270;
	@Deprecated
	int RESPONSE_38 = 38;
	int RESPONSE_44 = 44;
	int RESPONSE_MINUS_145 = -145;
	int RESPONSE_214 = 214;
	int RESPONSE_271 = 271;
	int RESPONSE_39 = 39;
	int RESPONSE_43 = 43;
	int RESPONSE_MINUS_146 = -146;
	int RESPONSE_215 = 215;
	int RESPONSE_272 = 272;
	int RESPONSE_53 = 53;
	int RESPONSE_40 = 40;
	int RESPONSE_MINUS_147 = -147;
	int RESPONSE_217 = 217;
	int RESPONSE_273 = 273;
	int RESPONSE_91 = 91;
	int RESPONSE_87 = 87;
	int RESPONSE_MINUS_148 = -148;
	int RESPONSE_218 = 218;
	int RESPONSE_274 = 274;
	int RESPONSE_100 = 100;
	int RESPONSE_86 = 86;
	int RESPONSE_149 = 149;
	int RESPONSE_219 = 219;
	int RESPONSE_275 = 275;
	int RESPONSE_104 = 104;
	int RESPONSE_18 = 18;
	int RESPONSE_MINUS_150 = -150;
	int RESPONSE_220 = 220;
	int RESPONSE_276 = 276;
	int RESPONSE_MINUS_130 = -130;
	int RESPONSE_MINUS_23 = -23;
	int RESPONSE_189 = 189;
	int RESPONSE_221 = 221;
	int RESPONSE_277 = 277;
	int RESPONSE_MINUS_103 = -103;
	int RESPONSE_MINUS_24 = -24;
	int RESPONSE_MINUS_1501 = -1501;
	int RESPONSE_222 = 222;
	int RESPONSE_278 = 278;
	int RESPONSE_MINUS_151 = -151;
	int RESPONSE_83 = 83;
	int RESPONSE_MINUS_156 = -156;
	int RESPONSE_249 = 249;
	int RESPONSE_283 = 283;
	int RESPONSE_MINUS_126 = -126;
	int RESPONSE_82 = 82;
	int RESPONSE_MINUS_134 = -134;
	int RESPONSE_223 = 223;
	int RESPONSE_285 = 285;
	int RESPONSE_MINUS_127 = -127;
	int RESPONSE_81 = 81;
	int RESPONSE_142 = 142;
	int RESPONSE_224 = 224;
	int RESPONSE_286 = 286;
	int RESPONSE_MINUS_125 = -125;
	int RESPONSE_67 = 67;
	int RESPONSE_143 = 143;
	int RESPONSE_226 = 226;
	int RESPONSE_287 = 287;
	int RESPONSE_MINUS_118 = -118;
	int RESPONSE_85 = 85;
	int RESPONSE_MINUS_135 = -135;
	int RESPONSE_227 = 227;
	int RESPONSE_288 = 288;
	int RESPONSE_MINUS_117 = -117;
	int RESPONSE_84 = 84;
	int RESPONSE_144 = 144;
	int RESPONSE_228 = 228;
	int RESPONSE_289 = 289;
	int RESPONSE_114 = 114;
	int RESPONSE_78 = 78;
	int RESPONSE_MINUS_157 = -157;
	int RESPONSE_229 = 229;
	/**
	 * The codes from -4000 to -3947 are spread through the list rather than kept together, as are
	 * the other ranges, so find a code by its value and not by its position.
	 */
	int RESPONSE_MINUS_4000 = -4000;
	int RESPONSE_116 = 116;
	int RESPONSE_MINUS_80 = -80;
	int RESPONSE_MINUS_159 = -159;
	int RESPONSE_230 = 230;
	int RESPONSE_MINUS_3999 = -3999;
	int RESPONSE_115 = 115;
	int RESPONSE_77 = 77;
	int RESPONSE_MINUS_163 = -163;
	int RESPONSE_231 = 231;
	int RESPONSE_MINUS_3998 = -3998;
	int RESPONSE_112 = 112;
	int RESPONSE_MINUS_79 = -79;
	int RESPONSE_MINUS_165 = -165;
	int RESPONSE_232 = 232;
	int RESPONSE_MINUS_3949 = -3949;
	int RESPONSE_120 = 120;
	int RESPONSE_46 = 46;
	int RESPONSE_MINUS_167 = -167;
	int RESPONSE_233 = 233;
	int RESPONSE_MINUS_3947 = -3947;
	int RESPONSE_MINUS_161 = -161;
	int RESPONSE_45 = 45;
	int RESPONSE_MINUS_166 = -166;
	int RESPONSE_234 = 234;
	int RESPONSE_MINUS_3996 = -3996;
	int RESPONSE_55 = 55;
	int RESPONSE_MINUS_21 = -21;
	int RESPONSE_168 = 168;
	int RESPONSE_235 = 235;
	int RESPONSE_MINUS_3988 = -3988;
	int RESPONSE_MINUS_131 = -131;
	int RESPONSE_51 = 51;
	int RESPONSE_MINUS_58 = -58;
	int RESPONSE_169 = 169;
	int RESPONSE_236 = 236;
	int RESPONSE_MINUS_3987 = -3987;
	int RESPONSE_MINUS_106 = -106;
	int RESPONSE_52 = 52;
	int RESPONSE_MINUS_102 = -102;
	int RESPONSE_MINUS_170 = -170;
	int RESPONSE_237 = 237;
	int RESPONSE_MINUS_3986 = -3986;
	int RESPONSE_MINUS_57 = -57;
	int RESPONSE_9 = 9;
	int RESPONSE_MINUS_62 = -62;
	/**
	 * RESPONSE_3333 and RESPONSE_MINUS_3333 differ only in sign, so a caller that negates a code
	 * by mistake still matches a declared constant.
	 */
	int RESPONSE_3333 = 3333;
	int RESPONSE_238 = 238;
	int RESPONSE_MINUS_3985 = -3985;
	int RESPONSE_MINUS_56 = -56;
	int RESPONSE_34 = 34;
	int RESPONSE_MINUS_64 = -64;
	int RESPONSE_3334 = 3334;
	int RESPONSE_239 = 239;
	int RESPONSE_MINUS_3984 = -3984;
	int RESPONSE_MINUS_13 = -13;
	int RESPONSE_35 = 35;
	int RESPONSE_MINUS_61 = -61;
	int RESPONSE_140 = 140;
	int RESPONSE_240 = 240;
	int RESPONSE_MINUS_3333 = -3333;
	int RESPONSE_MINUS_12 = -12;
	int RESPONSE_33 = 33;
	int RESPONSE_MINUS_59 = -59;
	int RESPONSE_139 = 139;
	int RESPONSE_242 = 242;
	int RESPONSE_MINUS_3990 = -3990;
	@Deprecated
	int RESPONSE_MINUS_10 = -10;
	@Deprecated
	int RESPONSE_MINUS_32 = -32;
	int RESPONSE_MINUS_65 = -65;
	int RESPONSE_138 = 138;
	int RESPONSE_243 = 243;
	@Deprecated
	int RESPONSE_50001 = 50001;
	int RESPONSE_MINUS_6 = -6;
	int RESPONSE_105 = 105;
	int RESPONSE_888 = 888;
	int RESPONSE_179 = 179;
	int RESPONSE_244 = 244;
	/**
	 * The 7000s run is 7151, 7152 and then 7201 to 7206, spread over several lines; 7153 to 7200
	 * have no name here.
	 */
	int RESPONSE_7151 = 7151;
	int RESPONSE_MINUS_5 = -5;
	int RESPONSE_MINUS_107 = -107;
	int RESPONSE_MINUS_63 = -63;
	int RESPONSE_180 = 180;
	int RESPONSE_245 = 245;
	int RESPONSE_7152 = 7152;
	int RESPONSE_MINUS_4 = -4;
	int RESPONSE_108 = 108;
	int RESPONSE_MINUS_96 = -96;
	int RESPONSE_181 = 181;
	int RESPONSE_246 = 246;
	int RESPONSE_7201 = 7201;
	int RESPONSE_MINUS_3 = -3;
	int RESPONSE_16 = 16;
	int RESPONSE_92 = 92;
	int RESPONSE_182 = 182;
	int RESPONSE_247 = 247;
	int RESPONSE_7202 = 7202;
	int RESPONSE_MINUS_1 = -1;
	int RESPONSE_14 = 14;
	int RESPONSE_94 = 94;
	int RESPONSE_183 = 183;
	int RESPONSE_248 = 248;
	int RESPONSE_7203 = 7203;
	int RESPONSE_MINUS_153 = -153;
	int RESPONSE_26 = 26;
	int RESPONSE_54 = 54;
	int RESPONSE_184 = 184;
	int RESPONSE_251 = 251;
	int RESPONSE_7204 = 7204;
	int RESPONSE_MINUS_154 = -154;
	int RESPONSE_101 = 101;
	/**
	 * Holds the same value as RESPONSE_55, so an int comparison cannot tell the two apart, and one
	 * switch cannot use both as case labels because that is a duplicate label and will not
	 * compile.
	 */
	int RESPONSE_55_DUPLICATE = 55;
	int RESPONSE_188 = 188;
	int RESPONSE_252 = 252;
	int RESPONSE_7205 = 7205;
	int RESPONSE_MINUS_155 = -155;
	int RESPONSE_38_DUPLICATE = 38;
	int RESPONSE_MINUS_93 = -93;
	int RESPONSE_190 = 190;
	int RESPONSE_253 = 253;
	int RESPONSE_7206 = 7206;
	int RESPONSE_7 = 7;
	int RESPONSE_37 = 37;
	int RESPONSE_MINUS_94 = -94;
	int RESPONSE_191 = 191;
	int RESPONSE_254 = 254;
	int RESPONSE_MINUS_3997 = -3997;
	int RESPONSE_MINUS_777 = -777;
	int RESPONSE_MINUS_49 = -49;
	int RESPONSE_MINUS_95 = -95;
	int RESPONSE_192 = 192;
	int RESPONSE_255 = 255;
	@Deprecated
	int RESPONSE_8 = 8;
	int RESPONSE_48 = 48;
	int RESPONSE_MINUS_110 = -110;
	int RESPONSE_193 = 193;
	int RESPONSE_256 = 256;
	int RESPONSE_13 = 13;
	int RESPONSE_171 = 171;
	int RESPONSE_MINUS_111 = -111;
	int RESPONSE_194 = 194;
	int RESPONSE_257 = 257;
	int RESPONSE_15 = 15;
	int RESPONSE_MINUS_50 = -50;
	int RESPONSE_113 = 113;
	int RESPONSE_195 = 195;
	int RESPONSE_258 = 258;
	int RESPONSE_17 = 17;
	int RESPONSE_47 = 47;
	int RESPONSE_MINUS_119 = -119;
	int RESPONSE_203 = 203;
	int RESPONSE_259 = 259;
	int RESPONSE_178 = 178;
	int RESPONSE_69 = 69;
	int RESPONSE_MINUS_121 = -121;
	int RESPONSE_201 = 201;
	int RESPONSE_260 = 260;
	int RESPONSE_19 = 19;
	int RESPONSE_68 = 68;
	int RESPONSE_MINUS_122 = -122;
	int RESPONSE_198 = 198;
	int RESPONSE_261 = 261;
	int RESPONSE_20 = 20;
	int RESPONSE_75 = 75;
	int RESPONSE_MINUS_123 = -123;
	int RESPONSE_204 = 204;
	int RESPONSE_262 = 262;
	int RESPONSE_22 = 22;
	int RESPONSE_76 = 76;
	int RESPONSE_MINUS_124 = -124;
	int RESPONSE_205 = 205;
	int RESPONSE_263 = 263;
	int RESPONSE_25 = 25;
	int RESPONSE_74 = 74;
	int RESPONSE_MINUS_128 = -128;
	int RESPONSE_206 = 206;
	int RESPONSE_264 = 264;

}
