/*
 * Defines a plain record type for catalogue entries and holds eight fixed static arrays of them,
 * one per category numbered 0 to 7 in declaration order. Every entry is built once, during static
 * initialization of the class, through the single constructor, which copies its seven arguments
 * straight into public fields. No method here reads the entries back; access is by array index and
 * by direct field reads. Both the array references and the fields are public and non-final, so
 * they form shared mutable state: a change made through any reference is seen by every other
 * reader for the rest of the run.
 */
package com.game.pumpkinmaker;

/**
 * Data holder with no behaviour beyond construction. Being final, it cannot be subclassed, but
 * every field stays writable. It defines no equals or hashCode, so two entries built with
 * identical values are still distinct objects under Java's default identity comparison.
 */
public final class ItemsList 
{
	/**
	 * Category number. In the tables below it equals the position of the owning array in
	 * declaration order, from 0 for dishList up to 7 for vegList, so a value of 3 marks an entry
	 * from goodiesList. Example: icecreamList[4] has Category 1, ID 1003 and Image "icecream4".
	 */
	public int Category;
	/**
	 * Every entry in all eight tables passes "drag", so no other value occurs here. The field is a
	 * free string rather than an enum, and nothing in this class checks its value.
	 */
	public String DrawStyle;
	/**
	 * Every table entry passes 0, so all entries share the same group value.
	 */
	public int GroupId;
	/**
	 * Numeric identifier that is not unique. Each table restarts the same run 1008, 1034, 1023,
	 * 1001 and so on at index 0, so one number appears in several categories. skrupsList also
	 * repeats values internally, for example 1305 at skrups70 and skrups73. Category plus array
	 * index singles out an entry; ID alone does not.
	 */
	public int ID;
	/**
	 * Name string made of a per-table prefix followed by the entry's array index. For example,
	 * index 5 of icecreamList holds "icecream5", and the dishList prefix is "wall". The suffix
	 * equals the index in every table. Inserting an entry in the middle of an array would break
	 * that match for all later entries.
	 */
	public String Image;
	/**
	 * Every table entry passes the empty string, so no entry here carries a name.
	 */
	public String ItemName;
	/**
	 * Passed as false in every table entry, so no entry here is marked premium.
	 */
	public boolean Premium;
	
	
	/**
	 * Copies each argument into the field of the same meaning without any checks. Null strings,
	 * negative numbers and duplicate IDs are all accepted as given. The tables must follow the
	 * argument order category, drawStyle, groupId, ID, image, itemName, premium exactly. There are
	 * three int and three String parameters, so swapping two of the same type still compiles and
	 * silently stores the wrong values.
	 */
	public ItemsList (int category, String drawStyle, int groupId, int ID, String image, String itemName, boolean premium)
	{
		// The stores are independent of one another, so their order has no effect. The object is
		// complete once the constructor returns.
		this.Category = category;
		this.DrawStyle = drawStyle;
		this.GroupId = groupId;
		// The parameter has the same name as the field, so the this. qualifier is what makes this
		// write reach the field. Without it the parameter would be assigned to itself, and the
		// field would keep its default of 0.
		this.ID = ID;
		this.Image = image;
		this.ItemName = itemName;
		this.Premium = premium;
	}
	
	/**
	 * Category 0 table with 23 entries, images wall0 to wall22, valid indices 0 to 22. Static
	 * initializers run in textual order when the class is initialized, so all eight arrays are
	 * filled by the time another class reads them. The comma after the last element is legal Java
	 * and adds no element. The reference is public and non-final, so assigning a new array
	 * replaces the table for every caller.
	 */
	static public ItemsList[] dishList = 
		{
		   	 new ItemsList(0, "drag", 0, 1008, "wall0", "", false),
		   	 new ItemsList(0, "drag", 0, 1034, "wall1", "", false),
		   	 new ItemsList(0, "drag", 0, 1023, "wall2", "", false),
		   	 new ItemsList(0, "drag", 0, 1001, "wall3", "", false),
		   	 new ItemsList(0, "drag", 0, 1003, "wall4", "", false),
		   	 new ItemsList(0, "drag", 0, 1002, "wall5", "", false),
		   	 new ItemsList(0, "drag", 0, 1011, "wall6", "", false),
		   	 new ItemsList(0, "drag", 0, 1009, "wall7", "", false),
		   	 new ItemsList(0, "drag", 0, 1013, "wall8", "", false),
		   	 new ItemsList(0, "drag", 0, 1033, "wall9", "", false),
		   	 new ItemsList(0, "drag", 0, 1004, "wall10", "", false),
		   	 new ItemsList(0, "drag", 0, 1022, "wall11", "", false),
		   	 new ItemsList(0, "drag", 0, 1016, "wall12", "", false),
		   	 new ItemsList(0, "drag", 0, 1005, "wall13", "", false),
		   	 new ItemsList(0, "drag", 0, 1029, "wall14", "", false),
	   	 	new ItemsList(0, "drag", 0, 1028, "wall15", "", false),
	   	 	new ItemsList(0, "drag", 0, 1014, "wall16", "", false),
	   	 	new ItemsList(0, "drag", 0, 1007, "wall17", "", false),
	   	 	new ItemsList(0, "drag", 0, 1108, "wall18", "", false),
	   	 	new ItemsList(0, "drag", 0, 1134, "wall19", "", false),
	   	 	new ItemsList(0, "drag", 0, 1123, "wall20", "", false),
	   	 	new ItemsList(0, "drag", 0, 1101, "wall21", "", false),
	   	    new ItemsList(0, "drag", 0, 1103, "wall22", "", false),
		};
	
	/**
	 * Category 1 table with 18 entries, icecream0 to icecream17. Its IDs are exactly the first 18
	 * IDs of dishList in the same order, from 1008 to 1007. It is the shortest table here, so
	 * index 18 or above throws ArrayIndexOutOfBoundsException.
	 */
	static public ItemsList[] icecreamList = 
		{
		   	 new ItemsList(1, "drag", 0, 1008, "icecream0", "", false),
		   	 new ItemsList(1, "drag", 0, 1034, "icecream1", "", false),
		   	 new ItemsList(1, "drag", 0, 1023, "icecream2", "", false),
		   	 new ItemsList(1, "drag", 0, 1001, "icecream3", "", false),
		   	 new ItemsList(1, "drag", 0, 1003, "icecream4", "", false),
		   	 new ItemsList(1, "drag", 0, 1002, "icecream5", "", false),
		   	 new ItemsList(1, "drag", 0, 1011, "icecream6", "", false),
		   	 new ItemsList(1, "drag", 0, 1009, "icecream7", "", false),
		   	 new ItemsList(1, "drag", 0, 1013, "icecream8", "", false),
		   	 new ItemsList(1, "drag", 0, 1033, "icecream9", "", false),
		   	 new ItemsList(1, "drag", 0, 1004, "icecream10", "", false),
		   	 new ItemsList(1, "drag", 0, 1022, "icecream11", "", false),
		   	 new ItemsList(1, "drag", 0, 1016, "icecream12", "", false),
		   	 new ItemsList(1, "drag", 0, 1005, "icecream13", "", false),
		   	 new ItemsList(1, "drag", 0, 1029, "icecream14", "", false),
	   	 	new ItemsList(1, "drag", 0, 1028, "icecream15", "", false),
	   	 	new ItemsList(1, "drag", 0, 1014, "icecream16", "", false),
	   	 	new ItemsList(1, "drag", 0, 1007, "icecream17", "", false)
		};
	
	/**
	 * Category 2 table and the longest, with 83 entries (skrups0 to skrups82), so valid indices
	 * run from 0 to 82. Its first 23 IDs match dishList. From index 52 the IDs move into the 1300
	 * range, and the last two are 1401 and 1403. Four IDs occur twice inside this table: 1305,
	 * 1314, 1323 and 1334. For example, 1323 sits at both skrups52 and skrups80, so a first-match
	 * search by ID stops at index 52.
	 */
	static public ItemsList[] skrupsList = 
		{
		   	 new ItemsList(2, "drag", 0, 1008, "skrups0", "", false),
		   	 new ItemsList(2, "drag", 0, 1034, "skrups1", "", false),
		   	 new ItemsList(2, "drag", 0, 1023, "skrups2", "", false),
		   	 new ItemsList(2, "drag", 0, 1001, "skrups3", "", false),
		   	 new ItemsList(2, "drag", 0, 1003, "skrups4", "", false),
		   	 new ItemsList(2, "drag", 0, 1002, "skrups5", "", false),
		   	 new ItemsList(2, "drag", 0, 1011, "skrups6", "", false),
		   	 new ItemsList(2, "drag", 0, 1009, "skrups7", "", false),
		   	 new ItemsList(2, "drag", 0, 1013, "skrups8", "", false),
		   	 new ItemsList(2, "drag", 0, 1033, "skrups9", "", false),
		   	 new ItemsList(2, "drag", 0, 1004, "skrups10", "", false),
		   	 new ItemsList(2, "drag", 0, 1022, "skrups11", "", false),
		   	 new ItemsList(2, "drag", 0, 1016, "skrups12", "", false),
		   	 new ItemsList(2, "drag", 0, 1005, "skrups13", "", false),
		   	 new ItemsList(2, "drag", 0, 1029, "skrups14", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1028, "skrups15", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1014, "skrups16", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1007, "skrups17", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1108, "skrups18", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1134, "skrups19", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1123, "skrups20", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1101, "skrups21", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1103, "skrups22", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1102, "skrups23", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1111, "skrups24", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1109, "skrups25", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1113, "skrups26", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1133, "skrups27", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1104, "skrups28", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1122, "skrups29", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1116, "skrups30", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1105, "skrups31", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1129, "skrups32", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1128, "skrups33", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1114, "skrups34", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1107, "skrups35", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1208, "skrups36", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1234, "skrups37", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1223, "skrups38", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1201, "skrups39", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1203, "skrups40", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1202, "skrups41", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1211, "skrups42", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1209, "skrups43", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1213, "skrups44", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1233, "skrups45", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1204, "skrups46", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1222, "skrups47", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1216, "skrups48", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1205, "skrups49", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1229, "skrups50", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1228, "skrups51", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1323, "skrups52", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1301, "skrups53", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1303, "skrups54", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1302, "skrups55", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1311, "skrups56", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1309, "skrups57", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1313, "skrups58", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1333, "skrups59", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1304, "skrups60", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1334, "skrups61", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1314, "skrups62", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1324, "skrups63", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1344, "skrups64", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1354, "skrups65", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1364, "skrups66", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1374, "skrups67", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1384, "skrups68", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1394, "skrups69", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1305, "skrups70", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1322, "skrups71", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1316, "skrups72", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1305, "skrups73", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1329, "skrups74", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1328, "skrups75", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1314, "skrups76", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1307, "skrups77", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1308, "skrups78", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1334, "skrups79", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1323, "skrups80", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1401, "skrups81", "", false),
	   	 	 new ItemsList(2, "drag", 0, 1403, "skrups82", "", false)
		};
	
	/**
	 * Category 3 table with 55 entries, goodies0 to goodies54. Its IDs match skrupsList index for
	 * index over its whole length, ending at 1303. A lookup that finds the same number in both
	 * tables therefore needs Category to tell the two entries apart.
	 */
	static public ItemsList[] goodiesList = 
		{
		   	 new ItemsList(3, "drag", 0, 1008, "goodies0", "", false),
		   	 new ItemsList(3, "drag", 0, 1034, "goodies1", "", false),
		   	 new ItemsList(3, "drag", 0, 1023, "goodies2", "", false),
		   	 new ItemsList(3, "drag", 0, 1001, "goodies3", "", false),
		   	 new ItemsList(3, "drag", 0, 1003, "goodies4", "", false),
		   	 new ItemsList(3, "drag", 0, 1002, "goodies5", "", false),
		   	 new ItemsList(3, "drag", 0, 1011, "goodies6", "", false),
		   	 new ItemsList(3, "drag", 0, 1009, "goodies7", "", false),
		   	 new ItemsList(3, "drag", 0, 1013, "goodies8", "", false),
		   	 new ItemsList(3, "drag", 0, 1033, "goodies9", "", false),
		   	 new ItemsList(3, "drag", 0, 1004, "goodies10", "", false),
		   	 new ItemsList(3, "drag", 0, 1022, "goodies11", "", false),
		   	 new ItemsList(3, "drag", 0, 1016, "goodies12", "", false),
		   	 new ItemsList(3, "drag", 0, 1005, "goodies13", "", false),
		   	 new ItemsList(3, "drag", 0, 1029, "goodies14", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1028, "goodies15", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1014, "goodies16", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1007, "goodies17", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1108, "goodies18", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1134, "goodies19", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1123, "goodies20", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1101, "goodies21", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1103, "goodies22", "", false),
	   	 	new ItemsList(3, "drag", 0, 1102, "goodies23", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1111, "goodies24", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1109, "goodies25", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1113, "goodies26", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1133, "goodies27", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1104, "goodies28", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1122, "goodies29", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1116, "goodies30", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1105, "goodies31", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1129, "goodies32", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1128, "goodies33", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1114, "goodies34", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1107, "goodies35", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1208, "goodies36", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1234, "goodies37", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1223, "goodies38", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1201, "goodies39", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1203, "goodies40", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1202, "goodies41", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1211, "goodies42", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1209, "goodies43", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1213, "goodies44", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1233, "goodies45", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1204, "goodies46", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1222, "goodies47", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1216, "goodies48", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1205, "goodies49", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1229, "goodies50", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1228, "goodies51", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1323, "goodies52", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1301, "goodies53", "", false),
	   	 	 new ItemsList(3, "drag", 0, 1303, "goodies54", "", false)
		};
	
	/**
	 * Category 4 table with 55 entries, toppings0 to toppings54. Its IDs follow goodiesList
	 * through index 50 (ID 1229) and then differ: indices 51 to 54 hold 1529, 1429, 1329 and 1342.
	 * The shared run alone therefore does not predict IDs near the end of this table.
	 */
	static public ItemsList[] toppingsList = 
		{
		   	 new ItemsList(4, "drag", 0, 1008, "toppings0", "", false),
		   	 new ItemsList(4, "drag", 0, 1034, "toppings1", "", false),
		   	 new ItemsList(4, "drag", 0, 1023, "toppings2", "", false),
		   	 new ItemsList(4, "drag", 0, 1001, "toppings3", "", false),
		   	 new ItemsList(4, "drag", 0, 1003, "toppings4", "", false),
		   	 new ItemsList(4, "drag", 0, 1002, "toppings5", "", false),
		   	 new ItemsList(4, "drag", 0, 1011, "toppings6", "", false),
		   	 new ItemsList(4, "drag", 0, 1009, "toppings7", "", false),
		   	 new ItemsList(4, "drag", 0, 1013, "toppings8", "", false),
		   	 new ItemsList(4, "drag", 0, 1033, "toppings9", "", false),
		   	 new ItemsList(4, "drag", 0, 1004, "toppings10", "", false),
		   	 new ItemsList(4, "drag", 0, 1022, "toppings11", "", false),
		   	 new ItemsList(4, "drag", 0, 1016, "toppings12", "", false),
		   	 new ItemsList(4, "drag", 0, 1005, "toppings13", "", false),
		   	 new ItemsList(4, "drag", 0, 1029, "toppings14", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1028, "toppings15", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1014, "toppings16", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1007, "toppings17", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1108, "toppings18", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1134, "toppings19", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1123, "toppings20", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1101, "toppings21", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1103, "toppings22", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1102, "toppings23", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1111, "toppings24", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1109, "toppings25", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1113, "toppings26", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1133, "toppings27", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1104, "toppings28", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1122, "toppings29", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1116, "toppings30", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1105, "toppings31", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1129, "toppings32", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1128, "toppings33", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1114, "toppings34", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1107, "toppings35", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1208, "toppings36", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1234, "toppings37", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1223, "toppings38", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1201, "toppings39", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1203, "toppings40", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1202, "toppings41", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1211, "toppings42", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1209, "toppings43", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1213, "toppings44", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1233, "toppings45", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1204, "toppings46", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1222, "toppings47", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1216, "toppings48", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1205, "toppings49", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1229, "toppings50", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1529, "toppings51", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1429, "toppings52", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1329, "toppings53", "", false),
	   	   	 new ItemsList(4, "drag", 0, 1342, "toppings54", "", false)
		};
	
	/**
	 * Category 5 table with 37 entries, grossout0 to grossout36. Its IDs are the first 37 IDs of
	 * skrupsList in the same order, ending at 1208, so valid indices run from 0 to 36.
	 */
	static public ItemsList[] grossoutList = 
		{
		   	 new ItemsList(5, "drag", 0, 1008, "grossout0", "", false),
		   	 new ItemsList(5, "drag", 0, 1034, "grossout1", "", false),
		   	 new ItemsList(5, "drag", 0, 1023, "grossout2", "", false),
		   	 new ItemsList(5, "drag", 0, 1001, "grossout3", "", false),
		   	 new ItemsList(5, "drag", 0, 1003, "grossout4", "", false),
		   	 new ItemsList(5, "drag", 0, 1002, "grossout5", "", false),
		   	 new ItemsList(5, "drag", 0, 1011, "grossout6", "", false),
		   	 new ItemsList(5, "drag", 0, 1009, "grossout7", "", false),
		   	 new ItemsList(5, "drag", 0, 1013, "grossout8", "", false),
		   	 new ItemsList(5, "drag", 0, 1033, "grossout9", "", false),
		   	 new ItemsList(5, "drag", 0, 1004, "grossout10", "", false),
		   	 new ItemsList(5, "drag", 0, 1022, "grossout11", "", false),
		   	 new ItemsList(5, "drag", 0, 1016, "grossout12", "", false),
		   	 new ItemsList(5, "drag", 0, 1005, "grossout13", "", false),
		   	 new ItemsList(5, "drag", 0, 1029, "grossout14", "", false),
	   	   	 new ItemsList(5, "drag", 0, 1028, "grossout15", "", false),
	   	     new ItemsList(5, "drag", 0, 1014, "grossout16", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1007, "grossout17", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1108, "grossout18", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1134, "grossout19", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1123, "grossout20", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1101, "grossout21", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1103, "grossout22", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1102, "grossout23", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1111, "grossout24", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1109, "grossout25", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1113, "grossout26", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1133, "grossout27", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1104, "grossout28", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1122, "grossout29", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1116, "grossout30", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1105, "grossout31", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1129, "grossout32", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1128, "grossout33", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1114, "grossout34", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1107, "grossout35", "", false),
	   	  	 new ItemsList(5, "drag", 0, 1208, "grossout36", "", false)	   	  
		};
	
	/**
	 * Category 6 table with 31 entries, extras0 to extras30, ending at ID 1116. Like the other
	 * tables, its IDs are a prefix of the run shared with skrupsList, so every ID here also
	 * appears at the same index in categories 2 to 5 and 7.
	 */
	static public ItemsList[] extrasList = 
		{
		   	 new ItemsList(6, "drag", 0, 1008, "extras0", "", false),
		   	 new ItemsList(6, "drag", 0, 1034, "extras1", "", false),
		   	 new ItemsList(6, "drag", 0, 1023, "extras2", "", false),
		   	 new ItemsList(6, "drag", 0, 1001, "extras3", "", false),
		   	 new ItemsList(6, "drag", 0, 1003, "extras4", "", false),
		   	 new ItemsList(6, "drag", 0, 1002, "extras5", "", false),
		   	 new ItemsList(6, "drag", 0, 1011, "extras6", "", false),
		   	 new ItemsList(6, "drag", 0, 1009, "extras7", "", false),
		   	 new ItemsList(6, "drag", 0, 1013, "extras8", "", false),
		   	 new ItemsList(6, "drag", 0, 1033, "extras9", "", false),
		   	 new ItemsList(6, "drag", 0, 1004, "extras10", "", false),
		   	 new ItemsList(6, "drag", 0, 1022, "extras11", "", false),
		   	 new ItemsList(6, "drag", 0, 1016, "extras12", "", false),
		   	 new ItemsList(6, "drag", 0, 1005, "extras13", "", false),
		   	 new ItemsList(6, "drag", 0, 1029, "extras14", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1028, "extras15", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1014, "extras16", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1007, "extras17", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1108, "extras18", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1134, "extras19", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1123, "extras20", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1101, "extras21", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1103, "extras22", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1102, "extras23", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1111, "extras24", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1109, "extras25", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1113, "extras26", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1133, "extras27", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1104, "extras28", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1122, "extras29", "", false),
	   	   	 new ItemsList(6, "drag", 0, 1116, "extras30", "", false)
		};
	
	/**
	 * Category 7 table with 44 entries, veg0 to veg43, and the last array declared. Its IDs match
	 * the first 44 of skrupsList, ending at 1209. Nothing here derives the category number from
	 * the array, so a ninth table must pass Category 8 explicitly in each of its constructor
	 * calls.
	 */
	static public ItemsList[] vegList = 
		{
		   	 new ItemsList(7, "drag", 0, 1008, "veg0", "", false),
		   	 new ItemsList(7, "drag", 0, 1034, "veg1", "", false),
		   	 new ItemsList(7, "drag", 0, 1023, "veg2", "", false),
		   	 new ItemsList(7, "drag", 0, 1001, "veg3", "", false),
		   	 new ItemsList(7, "drag", 0, 1003, "veg4", "", false),
		   	 new ItemsList(7, "drag", 0, 1002, "veg5", "", false),
		   	 new ItemsList(7, "drag", 0, 1011, "veg6", "", false),
		   	 new ItemsList(7, "drag", 0, 1009, "veg7", "", false),
		   	 new ItemsList(7, "drag", 0, 1013, "veg8", "", false),
		   	 new ItemsList(7, "drag", 0, 1033, "veg9", "", false),
		   	 new ItemsList(7, "drag", 0, 1004, "veg10", "", false),
		   	 new ItemsList(7, "drag", 0, 1022, "veg11", "", false),
		   	 new ItemsList(7, "drag", 0, 1016, "veg12", "", false),
		   	 new ItemsList(7, "drag", 0, 1005, "veg13", "", false),
		   	 new ItemsList(7, "drag", 0, 1029, "veg14", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1028, "veg15", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1014, "veg16", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1007, "veg17", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1108, "veg18", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1134, "veg19", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1123, "veg20", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1101, "veg21", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1103, "veg22", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1102, "veg23", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1111, "veg24", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1109, "veg25", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1113, "veg26", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1133, "veg27", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1104, "veg28", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1122, "veg29", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1116, "veg30", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1105, "veg31", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1129, "veg32", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1128, "veg33", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1114, "veg34", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1107, "veg35", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1208, "veg36", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1234, "veg37", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1223, "veg38", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1201, "veg39", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1203, "veg40", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1202, "veg41", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1211, "veg42", "", false),
	   	   	 new ItemsList(7, "drag", 0, 1209, "veg43", "", false)	
		};
}
