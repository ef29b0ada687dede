/*
 * Declares 312 int constants in 52 groups of six, one group per letter A to Z and a to z, each a
 * bare name followed by the suffixes 0 to 4. Interface fields are implicitly public static final
 * and, being compile-time constants, are inlined into code that reads them, so changing a value
 * only reaches classes recompiled against it. Values are not unique: 55 and 38 each appear under
 * two names, so neither pair can share one switch, and a value-to-name lookup cannot tell them
 * apart.
 */
package app.protocol;

public interface StatusCodes {
    /**
     * Suffix-2 values of the uppercase groups run from 206 to 233, except CODE_P2 at 249.
     */
    int CODE_A = 25;
    int CODE_A0 = 74;
    /**
     * -128 equals Byte.MIN_VALUE, so a cast to byte keeps it unchanged.
     */
    int CODE_A1 = -128;
    int CODE_A2 = 206;
    /**
     * Across the uppercase groups the suffix-3 values strictly increase, from 263 here to 301 at
     * CODE_Z3, with gaps.
     */
    int CODE_A3 = 263;
    int CODE_A4 = -3997;
    int CODE_B = 27;
    int CODE_B0 = 70;
    /**
     * This is Integer.MIN_VALUE; negating it or passing it to Math.abs returns the same negative
     * number.
     */
    int CODE_B1 = -2147483648;
    int CODE_B2 = 208;
    int CODE_B3 = 264;
    int CODE_B4 = -3996;
    int CODE_C = 28;
    int CODE_C0 = -71;
    int CODE_C1 = -133;
    int CODE_C2 = 209;
    int CODE_C3 = 265;
    int CODE_C4 = -3995;
    /**
     * Deprecated members compile with a warning wherever used; six constants in this interface
     * carry the annotation.
     */
    @Deprecated
    int CODE_D = 29;
    int CODE_D0 = -72;
    int CODE_D1 = -164;
    int CODE_D2 = 210;
    int CODE_D3 = 267;
    int CODE_D4 = -3994;
    int CODE_E = 30;
    int CODE_E0 = -41;
    int CODE_E1 = 136;
    int CODE_E2 = 211;
    int CODE_E3 = 268;
    int CODE_E4 = -3993;
    int CODE_F = 31;
    int CODE_F0 = 42;
    int CODE_F1 = 141;
    int CODE_F2 = 213;
    int CODE_F3 = 269;
    int CODE_F4 = -3990;
    @Deprecated
    int CODE_G = 38;
    int CODE_G0 = 44;
    int CODE_G1 = -145;
    int CODE_G2 = 212;
    int CODE_G3 = 270;
    int CODE_G4 = -3988;
    int CODE_H = 39;
    int CODE_H0 = 43;
    int CODE_H1 = -146;
    int CODE_H2 = 214;
    int CODE_H3 = 271;
    int CODE_H4 = -3987;
    int CODE_I = 53;
    int CODE_I0 = 40;
    int CODE_I1 = -147;
    int CODE_I2 = 215;
    int CODE_I3 = 272;
    int CODE_I4 = -3986;
    int CODE_J = 91;
    int CODE_J0 = 87;
    int CODE_J1 = -148;
    int CODE_J2 = 217;
    int CODE_J3 = 273;
    int CODE_J4 = -3985;
    int CODE_K = 100;
    int CODE_K0 = 86;
    int CODE_K1 = 149;
    int CODE_K2 = 218;
    int CODE_K3 = 274;
    int CODE_K4 = -3984;
    int CODE_L = 104;
    int CODE_L0 = 18;
    int CODE_L1 = -150;
    int CODE_L2 = 219;
    int CODE_L3 = 275;
    int CODE_L4 = -3949;
    int CODE_M = -130;
    int CODE_M0 = -23;
    int CODE_M1 = 189;
    int CODE_M2 = 220;
    int CODE_M3 = 276;
    int CODE_M4 = -3947;
    int CODE_N = -103;
    int CODE_N0 = -24;
    int CODE_N1 = -1501;
    int CODE_N2 = 221;
    int CODE_N3 = 277;
    int CODE_N4 = -3333;
    int CODE_O = -151;
    int CODE_O0 = 83;
    int CODE_O1 = -156;
    int CODE_O2 = 222;
    int CODE_O3 = 278;
    @Deprecated
    int CODE_O4 = 50001;
    int CODE_P = -126;
    int CODE_P0 = 82;
    int CODE_P1 = -134;
    int CODE_P2 = 249;
    int CODE_P3 = 283;
    /**
     * From CODE_P4 to CODE_Z4 the suffix-4 values rise from 7151 to 7209.
     */
    int CODE_P4 = 7151;
    int CODE_Q = -127;
    int CODE_Q0 = 81;
    int CODE_Q1 = 142;
    int CODE_Q2 = 223;
    int CODE_Q3 = 285;
    int CODE_Q4 = 7152;
    int CODE_R = -125;
    int CODE_R0 = 67;
    int CODE_R1 = 143;
    int CODE_R2 = 224;
    int CODE_R3 = 286;
    int CODE_R4 = 7201;
    int CODE_S = -118;
    int CODE_S0 = 85;
    int CODE_S1 = -135;
    int CODE_S2 = 226;
    int CODE_S3 = 287;
    int CODE_S4 = 7202;
    int CODE_T = -117;
    int CODE_T0 = 84;
    int CODE_T1 = 144;
    int CODE_T2 = 227;
    int CODE_T3 = 288;
    int CODE_T4 = 7203;
    int CODE_U = 114;
    int CODE_U0 = 78;
    int CODE_U1 = -157;
    int CODE_U2 = 228;
    int CODE_U3 = 289;
    int CODE_U4 = 7204;
    int CODE_V = 116;
    int CODE_V0 = -80;
    int CODE_V1 = -159;
    int CODE_V2 = 229;
    int CODE_V3 = 292;
    int CODE_V4 = 7205;
    int CODE_W = 115;
    int CODE_W0 = 77;
    int CODE_W1 = -163;
    int CODE_W2 = 230;
    int CODE_W3 = 293;
    int CODE_W4 = 7206;
    int CODE_X = 112;
    int CODE_X0 = -79;
    int CODE_X1 = -165;
    int CODE_X2 = 231;
    int CODE_X3 = 296;
    int CODE_X4 = 7207;
    int CODE_Y = 120;
    int CODE_Y0 = 46;
    int CODE_Y1 = -167;
    int CODE_Y2 = 232;
    int CODE_Y3 = 297;
    int CODE_Y4 = 7208;
    int CODE_Z = -161;
    int CODE_Z0 = 45;
    int CODE_Z1 = -166;
    int CODE_Z2 = 233;
    int CODE_Z3 = 301;
    int CODE_Z4 = 7209;
    int CODE_a = -131;
    /**
     * 55 is also the value of CODE_o1.
     */
    int CODE_a0 = 55;
    int CODE_a1 = -21;
    int CODE_a2 = 168;
    /**
     * The lowercase suffix-3 values climb from 234 here to 262 at CODE_z3, just below CODE_A3's
     * 263.
     */
    int CODE_a3 = 234;
    int CODE_a4 = 302;
    int CODE_b = -106;
    int CODE_b0 = 51;
    int CODE_b1 = -58;
    int CODE_b2 = 169;
    int CODE_b3 = 235;
    int CODE_b4 = 303;
    int CODE_c = -57;
    int CODE_c0 = 52;
    int CODE_c1 = -102;
    /**
     * The only negative suffix-2 value; CODE_d2 and CODE_e2 (3333, 3334) are the largest.
     */
    int CODE_c2 = -170;
    int CODE_c3 = 236;
    int CODE_c4 = 306;
    int CODE_d = -56;
    int CODE_d0 = 9;
    int CODE_d1 = -62;
    int CODE_d2 = 3333;
    int CODE_d3 = 237;
    int CODE_d4 = 307;
    int CODE_e = -13;
    int CODE_e0 = 34;
    int CODE_e1 = -64;
    int CODE_e2 = 3334;
    int CODE_e3 = 238;
    int CODE_e4 = 310;
    int CODE_f = -12;
    int CODE_f0 = 35;
    int CODE_f1 = -61;
    int CODE_f2 = 140;
    int CODE_f3 = 239;
    int CODE_f4 = 309;
    @Deprecated
    int CODE_g = -10;
    int CODE_g0 = 33;
    int CODE_g1 = -59;
    int CODE_g2 = 139;
    int CODE_g3 = 240;
    int CODE_g4 = 313;
    int CODE_h = -6;
    @Deprecated
    int CODE_h0 = -32;
    int CODE_h1 = -65;
    int CODE_h2 = 138;
    int CODE_h3 = 242;
    int CODE_h4 = 314;
    int CODE_i = -5;
    int CODE_i0 = 105;
    int CODE_i1 = 888;
    int CODE_i2 = 179;
    int CODE_i3 = 243;
    int CODE_i4 = 317;
    int CODE_j = -4;
    int CODE_j0 = -107;
    int CODE_j1 = -63;
    int CODE_j2 = 180;
    int CODE_j3 = 244;
    int CODE_j4 = 318;
    int CODE_k = -3;
    int CODE_k0 = 108;
    int CODE_k1 = -96;
    int CODE_k2 = 181;
    int CODE_k3 = 245;
    int CODE_k4 = 319;
    /**
     * Bare-name values of groups f to l run -12, -10, -6, -5, -4, -3 and -1.
     */
    int CODE_l = -1;
    int CODE_l0 = 16;
    int CODE_l1 = 92;
    int CODE_l2 = 182;
    int CODE_l3 = 246;
    int CODE_l4 = 320;
    int CODE_m = -153;
    int CODE_m0 = 14;
    int CODE_m1 = 94;
    int CODE_m2 = 183;
    int CODE_m3 = 247;
    int CODE_m4 = 321;
    int CODE_n = -154;
    int CODE_n0 = 26;
    int CODE_n1 = 54;
    int CODE_n2 = 184;
    int CODE_n3 = 248;
    int CODE_n4 = 322;
    int CODE_o = -155;
    int CODE_o0 = 101;
    /**
     * Same value as CODE_a0, 55.
     */
    int CODE_o1 = 55;
    int CODE_o2 = 188;
    int CODE_o3 = 251;
    int CODE_o4 = 326;
    int CODE_p = 7;
    /**
     * Same value as CODE_G, 38.
     */
    int CODE_p0 = 38;
    int CODE_p1 = -93;
    int CODE_p2 = 190;
    int CODE_p3 = 252;
    int CODE_p4 = 327;
    int CODE_q = -777;
    int CODE_q0 = 37;
    int CODE_q1 = -94;
    int CODE_q2 = 191;
    int CODE_q3 = 253;
    int CODE_q4 = 328;
    @Deprecated
    int CODE_r = 8;
    int CODE_r0 = -49;
    int CODE_r1 = -95;
    int CODE_r2 = 192;
    int CODE_r3 = 254;
    int CODE_r4 = 330;
    int CODE_s = 11;
    int CODE_s0 = 48;
    int CODE_s1 = -110;
    int CODE_s2 = 193;
    int CODE_s3 = 255;
    int CODE_s4 = 331;
    int CODE_t = 13;
    int CODE_t0 = 171;
    int CODE_t1 = -111;
    int CODE_t2 = 194;
    int CODE_t3 = 256;
    int CODE_t4 = 332;
    int CODE_u = 15;
    int CODE_u0 = -50;
    int CODE_u1 = 113;
    int CODE_u2 = 195;
    int CODE_u3 = 257;
    int CODE_u4 = 333;
    int CODE_v = 17;
    int CODE_v0 = 47;
    int CODE_v1 = -119;
    int CODE_v2 = 203;
    int CODE_v3 = 258;
    int CODE_v4 = 334;
    int CODE_w = 178;
    int CODE_w0 = 69;
    int CODE_w1 = -121;
    int CODE_w2 = 201;
    int CODE_w3 = 259;
    int CODE_w4 = 335;
    int CODE_x = 19;
    int CODE_x0 = 68;
    int CODE_x1 = -122;
    int CODE_x2 = 198;
    int CODE_x3 = 260;
    /**
     * Suffix-4 values of CODE_x4, CODE_y4 and CODE_z4 (-4000 to -3998) run on into CODE_A4 at
     * -3997 rather than following CODE_w4's 335.
     */
    int CODE_x4 = -4000;
    int CODE_y = 20;
    int CODE_y0 = 75;
    int CODE_y1 = -123;
    int CODE_y2 = 204;
    int CODE_y3 = 261;
    int CODE_y4 = -3999;
    int CODE_z = 22;
    int CODE_z0 = 76;
    int CODE_z1 = -124;
    int CODE_z2 = 205;
    int CODE_z3 = 262;
    int CODE_z4 = -3998;
}
