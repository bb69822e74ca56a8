package com.game.pumpkinmaker;

import java.util.ArrayList;
import java.util.List;

/**
 * This static contains a list of locked items
 *
 */
public class LockedItems {
	
	//here is the list of locked items that will be store..
	public static List<String> lockedList = new ArrayList<String>(); 
	
	//starts with a default locked item
	public LockedItems() {
		// lockedList is static, so every construction appends another "skrups0".
		lockedList.add("skrups0");
	}
	
	//here is add function..
	public void AddLockedItems(String newOne) {
		lockedList.add(newOne); 
	}
	
	//here is remove function 
	public void RemoveLockedItems(String newOne) {
		// Removes only the first matching entry.
		lockedList.remove(newOne); 
	}
	
}
