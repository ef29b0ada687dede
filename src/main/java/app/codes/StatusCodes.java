/*
 * String codes, each named after the decimal text it holds, with MINUS_ for a leading minus sign.
 * Since they are strings, incoming codes must be compared with equals, not ==, and an int code
 * must first become its text, for example -41 becoming "-41", before it can match STATUS_MINUS_41.
 */
package app.codes;

public interface StatusCodes {

	String STATUS_11 = "11";
	String STATUS_309 = "309";
	String STATUS_MINUS_41 = "-41";
	String STATUS_MINUS_57 = "-57";
	String STATUS_136 = "136";
	String STATUS_171 = "171";
	String STATUS_284 = "284";
	String STATUS_290 = "290";
	String STATUS_291 = "291";
	String STATUS_20 = "20";
	String STATUS_31 = "31";
	String STATUS_298 = "298";
	String STATUS_94 = "94";
	String STATUS_19 = "19";
	String STATUS_221 = "221";
	String STATUS_299 = "299";
	String STATUS_304 = "304";
	String STATUS_305 = "305";
	String STATUS_312 = "312";
	String STATUS_315 = "315";
	String STATUS_316 = "316";
	String STATUS_39 = "39";
	String STATUS_MINUS_134 = "-134";
	String STATUS_MINUS_145 = "-145";
	String STATUS_MINUS_147 = "-147";
	String STATUS_MINUS_166 = "-166";
	String STATUS_144 = "144";
	String STATUS_314 = "314";
	String STATUS_324 = "324";
	String STATUS_326 = "326";
	String STATUS_336 = "336";
	String STATUS_MINUS_133 = "-133";

	String STATUS_340 = "340";
}
