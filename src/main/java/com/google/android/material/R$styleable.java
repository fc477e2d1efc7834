/*
 * Holds styleable tables for Android resource lookup: int arrays listing attribute resource IDs in
 * ascending order, and int constants that are positions within such arrays. A caller passes one
 * array to obtainStyledAttributes and gets back a TypedArray whose entries follow that array's
 * order. It then reads single entries by passing one of the index constants. The pairing of a
 * constant with an array is carried only by the values, so an index is correct only for arrays
 * long enough to hold it. Every field is static and final, so the class has no per-instance state
 * and no call order to respect.
 */
package com.google.android.material;

/**
 * Final with only static members, so it is reached through its fields alone. Each int field is a
 * compile-time constant, so callers compiled against it copy the number in, and a changed value
 * reaches a caller only after that caller is recompiled.
 */
public final class R$styleable {
   /**
    * An index of 5 reads the sixth entry of the TypedArray it is used with, so it needs an array
    * of at least 6 entries; arrays here with fewer, such as j, C1 or T0, cannot be read at this
    * position.
    */
   public static final int A = 5;
   public static final int A0 = 30;
   public static final int A1 = 15;
   public static final int A2 = 7;
   public static final int A3 = 1;
   public static final int A4 = 5;
   /**
    * 59 needs an array of at least 60 entries, and among the arrays declared here only u4, with
    * 63, is that long.
    */
   public static final int A5 = 59;
   public static final int B = 6;
   public static final int B0 = 31;
   public static final int B1 = 16;
   public static final int B2 = 8;
   public static final int B3 = 2;
   public static final int B4 = 6;
   public static final int B5 = 60;
   public static final int C = 7;
   public static final int C0 = 32;
   public static final int C2 = 9;
   public static final int C3 = 3;
   public static final int C4 = 7;
   public static final int C5 = 61;
   public static final int D = 8;
   public static final int D0 = 33;
   public static final int D1 = 0;
   public static final int D3 = 4;
   public static final int D4 = 8;
   /**
    * 62 is the largest index in the class and is exactly the last position of u4, which holds 63
    * entries at positions 0 to 62.
    */
   public static final int D5 = 62;
   public static final int E = 9;
   public static final int E0 = 34;
   public static final int E2 = 0;
   public static final int E3 = 5;
   public static final int E4 = 9;
   public static final int F = 10;
   public static final int F0 = 35;
   public static final int F1 = 0;
   public static final int F2 = 1;
   public static final int F3 = 6;
   public static final int F4 = 10;
   public static final int F5 = 0;
   public static final int G0 = 36;
   public static final int G1 = 1;
   public static final int G2 = 2;
   public static final int G3 = 7;
   public static final int G4 = 11;
   public static final int G5 = 1;
   public static final int H = 0;
   public static final int H0 = 37;
   public static final int H2 = 3;
   public static final int H3 = 8;
   public static final int H4 = 12;
   public static final int H5 = 2;
   public static final int I = 1;
   public static final int I0 = 39;
   public static final int I1 = 0;
   public static final int I2 = 4;
   public static final int I3 = 9;
   public static final int I4 = 13;
   public static final int J = 2;
   public static final int J0 = 40;
   public static final int J1 = 1;
   public static final int J2 = 5;
   public static final int J4 = 14;
   public static final int J5 = 0;
   public static final int K = 3;
   public static final int K0 = 41;
   public static final int K1 = 2;
   public static final int K2 = 6;
   public static final int K3 = 0;
   public static final int K4 = 15;
   public static final int K5 = 1;
   public static final int L = 4;
   public static final int L2 = 7;
   public static final int L3 = 1;
   public static final int L4 = 16;
   public static final int L5 = 2;
   public static final int a0 = 4;
   public static final int a2 = 3;
   public static final int a3 = 1;
   public static final int a4 = 6;
   /**
    * a5 through z5 and A5 through D5 form a run of values from 31 up to 62; values 42 and above
    * lie past the 42 entries of V, the second-longest array here.
    */
   public static final int a5 = 31;
   public static final int b = 0;
   public static final int b0 = 5;
   public static final int b1 = 0;
   public static final int b2 = 4;
   public static final int b4 = 7;
   public static final int b5 = 32;
   public static final int c = 1;
   public static final int c0 = 6;
   public static final int c1 = 1;
   public static final int c2 = 5;
   public static final int c3 = 0;
   public static final int c5 = 33;
   public static final int d = 2;
   public static final int d0 = 7;
   public static final int d2 = 6;
   public static final int d3 = 1;
   public static final int d4 = 0;
   public static final int d5 = 34;
   public static final int e = 3;
   public static final int e0 = 8;
   public static final int e1 = 0;
   public static final int e2 = 7;
   public static final int e5 = 35;
   public static final int f = 4;
   public static final int f0 = 9;
   public static final int f1 = 2;
   public static final int f2 = 8;
   public static final int f3 = 0;
   /**
    * Index constants with the same value, such as f4, t4 and v4 all at 0, read the same position
    * of whatever TypedArray they are used with; the value alone decides the slot.
    */
   public static final int f4 = 0;
   public static final int f5 = 36;
   public static final int g = 5;
   public static final int g0 = 10;
   public static final int g1 = 3;
   public static final int g2 = 9;
   public static final int g3 = 1;
   public static final int g4 = 1;
   public static final int g5 = 37;
   public static final int h = 6;
   public static final int h0 = 11;
   public static final int h1 = 4;
   public static final int h2 = 10;
   public static final int h4 = 2;
   public static final int h5 = 38;
   public static final int i = 7;
   public static final int i0 = 12;
   public static final int i1 = 5;
   public static final int i2 = 11;
   public static final int i3 = 0;
   public static final int i4 = 3;
   public static final int i5 = 39;
   public static final int j0 = 13;
   public static final int j2 = 12;
   public static final int j3 = 1;
   public static final int j4 = 4;
   public static final int j5 = 40;
   public static final int k = 0;
   public static final int k0 = 14;
   public static final int k1 = 0;
   public static final int k2 = 13;
   public static final int k3 = 2;
   public static final int k4 = 5;
   public static final int k5 = 41;
   public static final int l = 1;
   public static final int l0 = 15;
   public static final int l1 = 1;
   public static final int l2 = 14;
   public static final int l4 = 6;
   public static final int l5 = 42;
   public static final int m0 = 16;
   public static final int m2 = 15;
   public static final int m3 = 0;
   public static final int m4 = 7;
   public static final int m5 = 43;
   public static final int n = 0;
   public static final int n0 = 17;
   public static final int n1 = 0;
   public static final int n2 = 16;
   public static final int n3 = 1;
   public static final int n4 = 8;
   public static final int n5 = 44;
   public static final int o = 1;
   public static final int o0 = 18;
   public static final int o1 = 1;
   public static final int o2 = 19;
   public static final int o3 = 2;
   public static final int o4 = 9;
   public static final int o5 = 45;
   public static final int p = 2;
   public static final int p0 = 19;
   public static final int p1 = 2;
   public static final int p2 = 20;
   public static final int p4 = 10;
   public static final int p5 = 46;
   public static final int q = 3;
   public static final int q0 = 20;
   public static final int q1 = 3;
   public static final int q3 = 0;
   public static final int q4 = 12;
   public static final int q5 = 47;
   public static final int r = 4;
   public static final int r0 = 21;
   public static final int r1 = 4;
   public static final int r2 = 0;
   public static final int r3 = 1;
   public static final int r4 = 14;
   public static final int r5 = 48;
   public static final int s = 5;
   public static final int s0 = 22;
   public static final int s1 = 5;
   public static final int s2 = 1;
   public static final int s5 = 49;
   public static final int t = 6;
   public static final int t0 = 23;
   public static final int t1 = 6;
   public static final int t2 = 2;
   public static final int t3 = 0;
   public static final int t4 = 0;
   public static final int t5 = 50;
   public static final int u0 = 24;
   public static final int u1 = 7;
   public static final int u5 = 51;
   public static final int v = 0;
   public static final int v0 = 25;
   public static final int v1 = 8;
   public static final int v2 = 1;
   public static final int v3 = 0;
   public static final int v4 = 0;
   public static final int v5 = 52;
   public static final int w = 1;
   public static final int w0 = 26;
   public static final int w1 = 9;
   public static final int w2 = 2;
   public static final int w4 = 1;
   public static final int w5 = 55;
   public static final int x = 2;
   public static final int x0 = 27;
   public static final int x1 = 10;
   public static final int x2 = 3;
   public static final int x3 = 0;
   public static final int x4 = 2;
   public static final int x5 = 56;
   public static final int y = 3;
   public static final int y0 = 28;
   public static final int y1 = 11;
   public static final int y2 = 4;
   public static final int y4 = 3;
   public static final int y5 = 57;
   public static final int z = 4;
   public static final int z0 = 29;
   public static final int z1 = 12;
   public static final int z2 = 6;
   public static final int z3 = 0;
   public static final int z4 = 4;
   public static final int z5 = 58;
   public static final int M = 5;
   public static final int M0 = 0;
   public static final int M1 = 0;
   public static final int M2 = 8;
   public static final int M3 = 2;
   /**
    * M4 through Z4 continue a run from 17 up to 30, so an array used with them needs at least 31
    * entries.
    */
   public static final int M4 = 17;
   public static final int M5 = 3;
   public static final int N = 6;
   public static final int N0 = 1;
   public static final int N1 = 1;
   public static final int N2 = 9;
   public static final int N3 = 3;
   public static final int N4 = 18;
   public static final int N5 = 4;
   public static final int O = 7;
   public static final int O0 = 2;
   public static final int O1 = 2;
   public static final int O3 = 4;
   public static final int O4 = 19;
   public static final int O5 = 5;
   public static final int P = 8;
   public static final int P0 = 3;
   public static final int P2 = 0;
   public static final int P3 = 5;
   public static final int P4 = 20;
   public static final int P5 = 6;
   public static final int Q = 9;
   public static final int Q0 = 4;
   public static final int Q1 = 0;
   public static final int Q2 = 1;
   public static final int Q3 = 6;
   public static final int Q4 = 21;
   public static final int R = 10;
   public static final int R0 = 5;
   public static final int R1 = 1;
   public static final int R2 = 2;
   public static final int R3 = 9;
   public static final int R4 = 22;
   public static final int S = 11;
   public static final int S0 = 6;
   public static final int S1 = 2;
   public static final int S2 = 3;
   public static final int S3 = 10;
   public static final int S4 = 23;
   public static final int T1 = 3;
   public static final int T2 = 4;
   public static final int T4 = 24;
   public static final int U = 3;
   public static final int U0 = 0;
   public static final int U2 = 5;
   public static final int U3 = 0;
   public static final int U4 = 25;
   public static final int V0 = 1;
   public static final int V1 = 0;
   public static final int V2 = 6;
   public static final int V3 = 1;
   public static final int V4 = 26;
   public static final int W = 0;
   public static final int W2 = 10;
   public static final int W3 = 2;
   public static final int W4 = 27;
   public static final int X = 1;
   public static final int X0 = 0;
   public static final int X1 = 0;
   public static final int X2 = 11;
   public static final int X3 = 3;
   public static final int X4 = 28;
   public static final int Y = 2;
   public static final int Y0 = 1;
   public static final int Y1 = 1;
   public static final int Y3 = 4;
   public static final int Y4 = 29;
   public static final int Z = 3;
   public static final int Z0 = 2;
   public static final int Z1 = 2;
   public static final int Z2 = 0;
   public static final int Z3 = 5;
   public static final int Z4 = 30;
   /**
    * Eight IDs in ascending order: the three near 16.8 million come before the five above 2.1
    * billion. The resulting TypedArray has positions 0 to 7, so h = 6 or i = 7 fit it but s0 = 22
    * does not. The attribute lookup needs the order kept ascending, and inserting an ID shifts
    * every later position, which would move the attribute each index constant reaches.
    */
   public static final int[] a = new int[]{16842964, 16843919, 16844096, 2130968894, 2130968915, 2130969119, 2130969120, 2130969342};
   /**
    * Two entries, so only indices 0 and 1 are valid for a TypedArray obtained with this array.
    */
   public static final int[] j = new int[]{2130969117, 2130969118};
   public static final int[] m = new int[]{2130968639, 2130968649, 2130968651, 2130968995, 2130969177, 2130969214, 2130969485};
   public static final int[] u = new int[]{2130968647, 2130968894, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968988, 2130969225, 2130969227, 2130969228};
   /**
    * Thirteen entries at positions 0 to 12; the ID 2130969298 sits at index 11 here.
    */
   public static final int[] G = new int[]{16843840, 2130968647, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662, 2130968664, 2130968665, 2130968666, 2130968973, 2130969298, 2130969301};
   public static final int[] T = new int[]{16843071, 16843072, 2130968702, 2130968703, 2130968704, 2130968706, 2130968707, 2130968708, 2130968801, 2130968802, 2130968804, 2130968805, 2130968807};
   /**
    * Forty-two entries at positions 0 to 41. The first seven are the smaller IDs, and the
    * remaining thirty-five keep ascending order after them.
    */
   public static final int[] V = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968714, 2130968715, 2130968718, 2130968719, 2130968721, 2130968722, 2130968723, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968736, 2130968737, 2130968738, 2130968740, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968906, 2130968986, 2130968998, 2130969002, 2130969277, 2130969298, 2130969301, 2130969307, 2130969416, 2130969420};
   /**
    * Seven entries, positions 0 to 6; its last two IDs also end q2, at positions 1 and 2 there.
    */
   public static final int[] L0 = new int[]{2130968713, 2130968732, 2130968733, 2130968734, 2130969295, 2130969313, 2130969314};
   public static final int[] T0 = new int[]{2130968745, 2130968748};
   public static final int[] W0 = new int[]{2130968746, 2130969169, 2130969296};
   public static final int[] a1 = new int[]{2130969061, 2130969062};
   public static final int[] d1 = new int[]{2130968759, 2130968894, 2130968924, 2130968986, 2130969307, 2130969311};
   public static final int[] j1 = new int[]{2130968656, 2130968657};
   /**
    * Seventeen entries at positions 0 to 16; IDs such as 2130968647 and 2130968894 appear here and
    * in several other arrays, each time at its own position.
    */
   public static final int[] m1 = new int[]{16842766, 2130968647, 2130968648, 2130968668, 2130968894, 2130968906, 2130968931, 2130968932, 2130968986, 2130968996, 2130969179, 2130969259, 2130969277, 2130969298, 2130969301, 2130969307, 2130969482};
   /**
    * A single ID, so a TypedArray obtained with it has one entry and only index 0 is in range. The
    * same ID is also the first entry of j1.
    */
   public static final int[] C1 = new int[]{2130968656};
   public static final int[] E1 = new int[]{2130969037, 2130969123};
   /**
    * Three entries; the two smaller IDs come first to keep ascending order.
    */
   public static final int[] H1 = new int[]{16843017, 16843264, 2130968970};
   /**
    * The same three IDs as the last three of u, so index 0 here reads the attribute that u holds
    * at index 8.
    */
   public static final int[] L1 = new int[]{2130969225, 2130969227, 2130969228};
   public static final int[] P1 = new int[]{2130968640, 2130968641, 2130968642, 2130968643};
   public static final int[] U1 = new int[]{16843296};
   /**
    * Twenty-one entries at positions 0 to 20; its first six are the smaller IDs, and the rest
    * ascend from 2130968647.
    */
   public static final int[] W1 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968647, 2130968648, 2130968818, 2130968894, 2130968997, 2130968999, 2130969000, 2130969001, 2130969003, 2130969004, 2130969277, 2130969298, 2130969301, 2130969344, 2130969345};
   public static final int[] q2 = new int[]{2130968712, 2130969295, 2130969314};
   /**
    * Ten entries, positions 0 to 9, with one smaller ID leading the list.
    */
   public static final int[] u2 = new int[]{16843277, 2130968853, 2130968854, 2130968855, 2130968856, 2130969213, 2130969265, 2130969506, 2130969507, 2130969508};
   /**
    * Ten entries; the four leading IDs are the same four that follow the first entry of W1, so
    * equal attributes sit at different positions in the two arrays.
    */
   public static final int[] D2 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969021, 2130969030, 2130969031, 2130969038, 2130969039, 2130969043};
   /**
    * Twelve entries, positions 0 to 11.
    */
   public static final int[] O2 = new int[]{16843237, 2130968705, 2130968714, 2130968716, 2130968717, 2130968718, 2130969277, 2130969298, 2130969301, 2130969338, 2130969344, 2130969345};
   /**
    * Holds the same two IDs in the same order as b3, so a TypedArray from either array has the
    * same layout. Index 0 or 1 then reads the same attribute from both.
    */
   public static final int[] Y2 = new int[]{2130968700, 2130969483};
   public static final int[] b3 = new int[]{2130968700, 2130969483};
   /**
    * These two IDs also appear in G, V, m1, W1, O2, J3 and u4, each time at its own position. For
    * example, 2130969298 is index 11 in G but index 53 in u4, so an index is meaningful only
    * together with its array.
    */
   public static final int[] e3 = new int[]{2130969298, 2130969301};
   /**
    * h3 and l3 differ only in their first ID, so index 0 reads different attributes from the two,
    * while indices 1 and 2 read the same ones.
    */
   public static final int[] h3 = new int[]{16843958, 16844159, 2130969122};
   public static final int[] l3 = new int[]{16842804, 16844159, 2130969122};
   public static final int[] p3 = new int[]{2130968747, 2130969045};
   public static final int[] s3 = new int[]{2130969209};
   public static final int[] u3 = new int[]{2130969169};
   public static final int[] w3 = new int[]{2130968663};
   /**
    * Ten entries, positions 0 to 9, so only index constants from 0 to 9 address it.
    */
   public static final int[] y3 = new int[]{2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823};
   /**
    * Eleven entries; the first seven IDs here also occur in T from its eighth entry on, at
    * different positions.
    */
   public static final int[] J3 = new int[]{2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130969298, 2130969301, 2130969344, 2130969345};
   /**
    * Eight entries, positions 0 to 7, with one smaller ID first.
    */
   public static final int[] T3 = new int[]{16843039, 2130968609, 2130968624, 2130968644, 2130968647, 2130968648, 2130968894, 2130969175};
   public static final int[] c4 = new int[]{2130969483};
   /**
    * Sixteen entries: twelve smaller IDs followed by four larger ones, all ascending, at positions
    * 0 to 15.
    */
   public static final int[] e4 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968960, 2130968968, 2130969391, 2130969419};
   public static final int[] s4 = new int[]{2130969417};
   /**
    * Sixty-three entries at positions 0 to 62, the longest array here and the only one that index
    * values from 42 to 62 can address. Because positions run this far, an insertion near the front
    * would shift most of the indices that read it.
    */
   public static final int[] u4 = new int[]{16842766, 16842906, 16843088, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968916, 2130968981, 2130968982, 2130968983, 2130968984, 2130968989, 2130968990, 2130968991, 2130968992, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969247, 2130969248, 2130969249, 2130969255, 2130969256, 2130969257, 2130969298, 2130969301, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969352, 2130969353, 2130969354};
   public static final int[] E5 = new int[]{16842804, 2130968904, 2130968905};
   /**
    * Seven entries at positions 0 to 6; the lone larger ID is last, and its position is index 6.
    */
   public static final int[] I5 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968647};
}
