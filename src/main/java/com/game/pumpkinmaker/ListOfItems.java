package com.game.pumpkinmaker;

import java.util.ArrayList;
import java.util.List;

/**
 * This static store the all of those differen items in the user list 
 *
 */
public final class ListOfItems {

	//there being so many categories of items, they are stored in different lists
	//so that an index can be used to locate them.
	
	//this is vegetables
	
	public static String[] objList1 = {
		"veg40"
	};
	
	/**
	 * Each objListN is paired with objListNNumReq by the number in its name.
	 */
	public static int objList1NumReq = 1; 
	
	//these are eyes exporessions
		
	public static String[] objList2 = {
		"extras16",
		"extras17",
		"extras18",
		"extras19",
		"extras20",
		"extras21",
		"extras22",
		"extras23",
    };

	/**
	 * Every NumReq value in this class is 1.
	 */
	public static int objList2NumReq = 1; 
	
	//this king feild is for eyebags
		
	public static String[] objList3 = {
		"extras30",
	};
		
	public static int objList3NumReq = 1; 
	
	//this is for eyebrows
	
	public static String[] objList4 = {
		"extras14"
	};
	
	public static int objList4NumReq = 1; 
	
	//this is for mustache
	
	public static String[] objList5 = {
		"extras15"
	};
	
	public static int objList5NumReq = 1; 
	
	//this is for nose
	
	public static String[] objList6 = {
		"extras12"
	};
	
	public static int objList6NumReq = 1; 
	
	//this is for nose rings
	
	public static String[] objList7 = {
	"extras11"
	};
	
	public static int objList7NumReq = 1; 
	
	/**
	 * Holds a single resource name, like most lists here.
	 */
	public static String[] objList8 = {
		"extras13"
	};
	
	public static int objList8NumReq = 1;
	
	//this is for whiskers
	
	public static String[] objList9 = {
		"extras8",
		"extras9",
		"extras10",
	};
	
	public static int objList9NumReq = 1; 
	
	//this is for those signs
	
	public static String[] objList10 = {
		"extras7",
	};
	
	public static int objList10NumReq = 1; 
	
	//this is for goggles 
	
	public static String[] objList11 = {
		"extras4",
	};
	
	public static int objList11NumReq = 1; 
	
	//this is for hats
	
	public static String[] objList12 = {
		"extras0"
	};
	
	public static int objList12NumReq = 1; 
	
	//this is for face jewelry
	
	public static String[] objList13 = {
		"extras2",
	};
	
	public static int objList13NumReq = 1; 
	
	//this is for goatees
	
	public static String[] objList14 = {
		"extras29"
	};
	
	public static int objList14NumReq = 1; 
	
	//this is for beards
	
	public static String[] objList15 = {
		"extras27"
	};
	
	public static int objList15NumReq = 1; 
	
	//this is for sideburns
	
	public static String[] objList16 = {
		"extras26"
	};
	
	public static int objList16NumReq = 1; 
	
	//this is for mutton chops
	
	public static String[] objList17 = {
		"extras25"
		
	};
	
	public static int objList17NumReq = 1; 
	
	//this is for fro
	
	public static String[] objList18 = {
		"extras24"
	};
	
	public static int objList18NumReq = 1; 
	
	/**
	 * Holds a single toppings entry, unlike the extras lists.
	 */
	public static String[] objList19 = {
		"toppings49"};
		
	public static int objList19NumReq = 1; 
	
	//these are for decoratoion
	
	public static String[] objList20 = {
		"toppings54"};
	
	public static int objList20NumReq = 1; 
	
	//a reference list of the objects that have been added
	public static List<String> allObjects = new ArrayList<String>(); 
	
}
