/*
 * Holds a set of pictures as eight static lists shared by every instance of the view: one list
 * whose slot 1 takes a background and whose later slots take pictures, plus seven layer lists.
 * Each add method builds a Picture from a resource id and places it. It pads an empty list with
 * nulls, appends the picture and pushes that list's code (0 to 7) onto allPicHistory; redoHandle
 * pops that code to remove the newest picture again. onDraw paints the lists in a fixed order, and
 * onTouchEvent picks the topmost hit on ACTION_DOWN and drags it on ACTION_MOVE. buildArray must
 * run before allPicArray is read, and memoryCheck runs after every change to set stopAddIs.
 */
package com.game.pumpkinmaker.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Debug;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.game.pumpkinmaker.data.DataRepository;
import com.sunstorm.android.library.R;

import java.util.ArrayList;

//绘制图片类,对所有的图片进行管理
public class DrawPicture extends View {
	/**
	 * Holds the outcome of the latest memoryCheck: true while native heap use is at or over the
	 * limit, false again as soon as a check finds it below.
	 */
	public static boolean stopAddIs = false;//是否停止加入图片
	/**
	 * onDraw paints this list only from index 2 on, while the touch hit test and dragging reach
	 * down to index 1, so the slot 1 picture can be grabbed and moved.
	 */
	public static ArrayList<Picture> allPic=new ArrayList<Picture>();//记录背景(索引1)及前景图片的arraylist
	/**
	 * Layer lists are painted and hit-tested from index 1 upward, so index 0 is never drawn or
	 * picked; the null padding from the add methods is skipped by null checks.
	 */
	public static ArrayList<Picture> allPicBack=new ArrayList<Picture>();//记录所有背景图片的arraylist
	public static ArrayList<Picture> allPicBack1 = new ArrayList<Picture>();//记录所有第一层图片的arraylist
	public static ArrayList<Picture> allPicBack2 = new ArrayList<Picture>();//记录所有第二层图片的arraylist
	public static ArrayList<Picture> allPicBack3 = new ArrayList<Picture>();//记录所有第三层图片的arraylist
	public static ArrayList<Picture> allPicBack4 = new ArrayList<Picture>();//记录所有第四层图片的arraylist
	public static ArrayList<Picture> allPicBack5 = new ArrayList<Picture>();//记录所有第五层图片的arraylist
	public static ArrayList<Picture> allPicBack6 = new ArrayList<Picture>();//记录所有第六层图片的arraylist
	//记录上述图层ArrayList的数组
	public static ArrayList[] allPicArray;
	/**
	 * Works as an undo stack of list codes: addPic pushes 0, addPictureBack pushes 1 and
	 * addPictureBack1 to addPictureBack6 push 2 to 7, each equal to that list's position in
	 * allPicArray. addBackground pushes nothing.
	 */
	public static ArrayList<Integer> allPicHistory = new ArrayList<Integer>();//记录图片添加的layer
	
	private Bitmap bmp;
	private Bitmap newbm;
	private Matrix matrix;
	private Picture picNoEat;
	
	//各图层的触摸坐标、拖动起点以及正在拖动/选中的图片下标
	private float x0=0, y0=0 ,startX0=0 ,startY0=0;
	/**
	 * Each moveID is the index being dragged in its list, or -1; after ACTION_DOWN at most one of
	 * the eight is set, because every hit resets all the others. A selected index stays set until
	 * ACTION_UP.
	 */
	private int moveID0 = -1,selected0 = -1;


	/**
	 * All eight x/y pairs get the same event coordinates on every touch; the start pair of the
	 * dragged list is the last accepted touch point, not where the drag began.
	 */
	private float x=0, y=0 ,startX=0 ,startY=0;
	private int moveID = -1,selected = -1;


	private float x1=0, y1=0;
	private float startX1=0, startY1=0;
	private int moveID1 = -1;
	private float x2 = 0, y2 = 0;
	private float startX2 = 0, startY2 = 0;
	private int moveID2 = -1;
	private float x3 = 0, y3 = 0;
	private float startX3 = 0, startY3 = 0;
	private int moveID3 = -1;
	private float x4 = 0, y4 = 0;
	private float startX4 = 0, startY4 = 0;
	private int moveID4 = -1;
	private float x5 = 0, y5 = 0;
	private float startX5 = 0, startY5 = 0;
	private int moveID5 = -1;
	private float x6 = 0, y6 = 0;
	private float startX6 = 0, startY6 = 0;
	private int moveID6 = -1;
	
	
	/**
	 * These make onDraw paint the chosen picture of allPicBack1 to allPicBack6 a second time on
	 * top. A later hit in another list does not clear them, so more than one can be set during a
	 * single touch.
	 */
	private int selected1 = -1;
	private int selected2 = -1;
	private int selected3 = -1;
	private int selected4 = -1;;
	private int selected5 = -1;
	private int selected6 = -1;;
	
	
	/**
	 * Only the two-argument constructor fills these; with the one-argument constructor both stay
	 * 0, so new pictures get Point(0,0) and the drag limit shrinks to a 200-pixel band around the
	 * origin.
	 */
	private int screenWidth;//屏幕宽度
	private int screenHeight;//屏幕高度
	private DataRepository dataRepo;

	public DrawPicture(Context context) {
		super(context);
	}

	public DrawPicture(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Display metrics give the full screen size in pixels; the height is also copied into
		// static fields of ViewForFoodHandler and EatFridgeView so those classes share the same
		// value.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();//获取屏幕数据
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		ViewForFoodHandler.screenHeight = screenHeight;
		EatFridgeView.screenHeight = screenHeight;
		// The application object must be a DataRepository, otherwise this cast throws
		// ClassCastException while the view is being built.
		dataRepo = (DataRepository) context.getApplicationContext();
	}
	
	//把所有图层保存到DataRepository
	public void savePictureGroup(){
		// An empty list gets two null entries before it is stored, so no list reaches
		// DataRepository empty; a list with any entry, even one, is stored unchanged.
		if(allPic.size()==0){
			allPic.add(null);
			allPic.add(null);
		}
		if(allPicBack.size()==0){
			allPicBack.add(null);
			allPicBack.add(null);
		}
		if(allPicBack1.size()==0){
			allPicBack1.add(null);
			allPicBack1.add(null);
		}
		if(allPicBack2.size()==0){
			allPicBack2.add(null);
			allPicBack2.add(null);
		}
		if(allPicBack3.size()==0){
			allPicBack3.add(null);
			allPicBack3.add(null);
		}
		if(allPicBack4.size()==0){
			allPicBack4.add(null);
			allPicBack4.add(null);
		}
		if(allPicBack5.size()==0){
			allPicBack5.add(null);
			allPicBack5.add(null);
		}
		if(allPicBack6.size()==0){
			allPicBack6.add(null);
			allPicBack6.add(null);
		}
		// The lists are handed over in this mapping: allPic to setPictureGroup, allPicBack to
		// setPictureGroup9, and allPicBack1 to allPicBack6 to setPictureGroup2 through
		// setPictureGroup7.
		DataRepository data = (DataRepository)this.getContext().getApplicationContext();
		data.setPictureGroup(allPic);
		data.setPictureGroup9(allPicBack);
		data.setPictureGroup2(allPicBack1);
		data.setPictureGroup3(allPicBack2);
		data.setPictureGroup4(allPicBack3);
		data.setPictureGroup5(allPicBack4);
		data.setPictureGroup6(allPicBack5);
		data.setPictureGroup7(allPicBack6);
	}
	
	//为前景添加图片
	public void addPic(int RId){
		//添加前景图片
		Picture tempPic = new Picture(getContext(),getResources(), RId,new Point(screenWidth/2,screenHeight/2));
		// num is read before any padding, so the branches below act on the original size. An empty
		// list gets three nulls here and two more plus the picture below, which puts the first
		// picture at index 5. A one-element list gets a null and the picture at index 2, and from
		// size 2 on the picture is simply appended.
		int num = allPic.size();
		
		Log.i("moto","background! added  "+num);
		
		if(num==0){
			allPic.add(null);
			allPic.add(null);
			allPic.add(null);
		}
		if(num>1){
			allPic.add(tempPic);
		}else{
			if(num==1){
				allPic.add(null);
				allPic.add(tempPic);
			}else{
				allPic.add(null);
				allPic.add(null);
				allPic.add(tempPic);
			}
		}
		// Code 0 makes redoHandle take the last entry off allPic.
		allPicHistory.add(0);
		memoryCheck();
	}
	
	//为背景添加图层及背景
	public void addBackground(int RId){
		// A background is placed at (0,0) and is not centered like the other pictures.
		Picture tempPic = new Picture(getContext(),getResources(), RId,new Point(0,0));
		int num = allPic.size();
		
		Log.i("moto","background! added  "+num);
		
		// With two or more entries the new background overwrites slot 1 without growing the list;
		// from an empty list the result is [null, background, null].
		if(num>1){
			allPic.set(1, tempPic);
		}else{
			allPic.add(null);
			allPic.add(tempPic);
			allPic.add(null);
		}
		// No history code is pushed here, so redoHandle never removes a background.
		memoryCheck();
	}
	//在该层ArrayList中添加图片,图片按给定区域水平居中
	//后面被针对图片大小重新定位过的添加pic方法，只是多了对图片大小的处理，逻辑是相同的，不再注释
	public void addPictureBack(int RId,int buttom,int left,int right){
		//添加背景图片
		Picture tempPic = new Picture(getContext(),getResources(), RId,new Point(screenWidth/2,screenHeight/2));
		
		// Padding works as in addPic: an empty layer list ends with five nulls and the picture at
		// index 5, and a longer list simply gets the picture appended.
		int num = allPicBack.size();
		
		int width = tempPic.getWidth();
		int height = tempPic.getHeight();
        // The picture is centered horizontally on the span from left to right and vertically on
        // half of buttom, using integer division. Example: left 100, right 500, buttom 800 and a
        // 120 by 60 picture give X = 300 - 60 = 240 and Y = 400 - 30 = 370.
        tempPic.setCoordX((right+left)/2-width/2);//设置绘制X坐标
        tempPic.setCoordY(buttom/2 - height/2);//设置绘制Y坐标   
		
		
		if(tempPic!=null){
			if(num==0){
				allPicBack.add(null);
				allPicBack.add(null);
				allPicBack.add(null);
			}
			if(num>1){
				allPicBack.add(tempPic);
			}else{
				if(num==1){
					allPicBack.add(null);
					allPicBack.add(tempPic);
				}else{
					allPicBack.add(null);
					allPicBack.add(null);
					allPicBack.add(tempPic);
				}
			}
			Log.i("moto","1 add  "+num);
			// Code 1 points redoHandle at allPicBack, index 1 of allPicArray.
			allPicHistory.add(1);
		}
		memoryCheck();
	}
	public void addPictureBack1(int RId,int buttom,int left,int right){
		//添加背景图片
		Picture tempPic = new Picture(getContext(),getResources(), RId,new Point(screenWidth/2,screenHeight/2));
		
		// num counts only this layer, so each layer list is padded on its own first add, whatever
		// the other lists hold.
		int num = allPicBack1.size();
		
		int width = tempPic.getWidth();
		int height = tempPic.getHeight();
        tempPic.setCoordX((right+left)/2-width/2);//设置绘制X坐标
        tempPic.setCoordY(buttom/2 - height/2);//设置绘制Y坐标
		
		if(num==0){
			allPicBack1.add(null);
			allPicBack1.add(null);
			allPicBack1.add(null);
		}
		if(num>1){
			allPicBack1.add(tempPic);
		}else{
			if(num==1){
				allPicBack1.add(null);
				allPicBack1.add(tempPic);
			}else{
				allPicBack1.add(null);
				allPicBack1.add(null);
				allPicBack1.add(tempPic);
			}
		}
		Log.i("moto","1 add  "+num);
		// Code 2 is allPicBack1's position in allPicArray; the next layers use 3 to 7 in the same
		// way.
		allPicHistory.add(2);
		memoryCheck();
	}
	public void addPictureBack2(int RId,int buttom,int left,int right){
		//添加背景图片
		Picture tempPic = new Picture(getContext(),getResources(), RId,new Point(screenWidth/2,screenHeight/2));
		int num = allPicBack2.size();
		
		int width = tempPic.getWidth();
		int height = tempPic.getHeight();
        tempPic.setCoordX((right+left)/2-width/2);//设置绘制X坐标
        tempPic.setCoordY(buttom/2 - height/2);//设置绘制Y坐标
		
		if(num==0){
			allPicBack2.add(null);
			allPicBack2.add(null);
			allPicBack2.add(null);
		}
		if(num>1){
			allPicBack2.add(tempPic);
		}else{
			if(num==1){
				allPicBack2.add(null);
				allPicBack2.add(tempPic);
			}else{
				allPicBack2.add(null);
				allPicBack2.add(null);
				allPicBack2.add(tempPic);
			}
		}
		Log.i("moto","2 add  "+num);
		allPicHistory.add(3);
		memoryCheck();
	}
	/**
	 * Takes no region, so the picture is not re-centred and keeps the screen-center point given to
	 * the Picture constructor; addPictureBack4 does the same.
	 */
	public void addPictureBack3(int RId){
		//添加背景图片
		Picture tempPic = new Picture(getContext(),getResources(), RId,new Point(screenWidth/2,screenHeight/2));
		int num = allPicBack3.size();
		if(num==0){
			allPicBack3.add(null);
			allPicBack3.add(null);
			allPicBack3.add(null);
		}
		if(num>1){
			allPicBack3.add(tempPic);
		}else{
			if(num==1){
				allPicBack3.add(null);
				allPicBack3.add(tempPic);
			}else{
				allPicBack3.add(null);
				allPicBack3.add(null);
				allPicBack3.add(tempPic);
			}
		}
		Log.i("moto","3 add  "+num);
		allPicHistory.add(4);
		memoryCheck();
	}
	public void addPictureBack4(int RId){
		//添加背景图片
		Picture tempPic = new Picture(getContext(),getResources(), RId,new Point(screenWidth/2,screenHeight/2));
		int num = allPicBack4.size();
		if(num==0){
			allPicBack4.add(null);
			allPicBack4.add(null);
			allPicBack4.add(null);
		}
		if(num>1){
			allPicBack4.add(tempPic);
		}else{
			if(num==1){
				allPicBack4.add(null);
				allPicBack4.add(tempPic);
			}else{
				allPicBack4.add(null);
				allPicBack4.add(null);
				allPicBack4.add(tempPic);
			}
		}
		Log.i("moto","4 add  "+num);
		allPicHistory.add(5);
		memoryCheck();
	}
	public void addPictureBack5(int RId,int buttom,int left,int right){
		//添加背景图片
		Picture tempPic = new Picture(getContext(),getResources(), RId,new Point(screenWidth/2,screenHeight/2));
		int num = allPicBack5.size();
		
		int width = tempPic.getWidth();
		int height = tempPic.getHeight();
        tempPic.setCoordX((right+left)/2-width/2);//设置绘制X坐标
        tempPic.setCoordY(buttom/2 - height/2);//设置绘制Y坐标
		
		if(num==0){
			allPicBack5.add(null);
			allPicBack5.add(null);
			allPicBack5.add(null);
		}
		if(num>1){
			allPicBack5.add(tempPic);
		}else{
			if(num==1){
				allPicBack5.add(null);
				allPicBack5.add(tempPic);
			}else{
				allPicBack5.add(null);
				allPicBack5.add(null);
				allPicBack5.add(tempPic);
			}
		}
		Log.i("moto","5 add  "+num);
		allPicHistory.add(6);
		memoryCheck();
	}
	public void addPictureBack6(int RId,int buttom,int left,int right){
		//添加背景图片
		Picture tempPic = new Picture(getContext(),getResources(), RId,new Point(screenWidth/2,screenHeight/2));
		int num = allPicBack6.size();
		
		int width = tempPic.getWidth();
		int height = tempPic.getHeight();
        tempPic.setCoordX((right+left)/2-width/2);//设置绘制X坐标
        tempPic.setCoordY(buttom/2 - height/2);//设置绘制Y坐标
		
		if(num==0){
			allPicBack6.add(null);
			allPicBack6.add(null);
			allPicBack6.add(null);
		}
		if(num>1){
			allPicBack6.add(tempPic);
		}else{
			if(num==1){
				allPicBack6.add(null);
				allPicBack6.add(tempPic);
			}else{
				allPicBack6.add(null);
				allPicBack6.add(null);
				allPicBack6.add(tempPic);
			}
		}
		// Here memoryCheck runs before code 7 is pushed; the order does not change anything,
		// because memoryCheck does not read the history.
		memoryCheck();
		allPicHistory.add(7);
	}
	
	 
	//撤销上一步图片绘制（未实现多布，只是撤销一张图的绘制）
	public void redoHandle(){
		// buildArray comes first, so the code is resolved against the lists currently in the
		// static fields, including a list set through setAllPic.
		buildArray();
		if(allPicHistory.size()>0){
			// Only the newest code is read, so each call undoes a single add. The list it names
			// must still hold an entry, since get(size-1) on an empty list throws
			// IndexOutOfBoundsException.
			int indexNumber = allPicHistory.get(allPicHistory.size()-1);
			// A code of 0 removes the last picture that addPic put on allPic.
			if(indexNumber>=0){
				// remove(Object) deletes the first entry equal to that last picture, and the
				// history entry is dropped only after that removal has returned.
				allPicArray[indexNumber].remove(allPicArray[indexNumber].get(allPicArray[indexNumber].size()-1));
				allPicHistory.remove(allPicHistory.size()-1);
			}
		}
		int numb = allPicHistory.size();
		// The check runs even when the history was already empty on entry, so calling this with
		// nothing left to undo still sets the view background to pink_wall.
		if(numb==0){
			setBackgroundResource(R.drawable.pink_wall);//如果是最后一张了，那么移除了最后一张，就把背景弄成纯色的
		}
		memoryCheck();
	}
	
	//清空所有的背景和前景图及函数
	public void resetPictureQuene(){
		// The array is rebuilt so that the lists currently assigned to the static fields are the
		// ones cleared, after every picture in them has released its bitmap.
		buildArray();
		// Bitmaps are released while the lists still reach every picture; only then does the loop
		// below empty the same eight lists through allPicArray.
		for(Picture pic:allPic){
			if(pic!=null){
				pic.clearImg();
			}
		}
		for(Picture pic:allPicBack){
			if(pic!=null)pic.clearImg();
		}
		for(Picture pic:allPicBack1){
			if(pic!=null)pic.clearImg();
		}
		for(Picture pic:allPicBack2){
			if(pic!=null)pic.clearImg();
		}
		for(Picture pic:allPicBack3){
			if(pic!=null)pic.clearImg();
		}
		for(Picture pic:allPicBack4){
			if(pic!=null)pic.clearImg();
		}
		for(Picture pic:allPicBack5){
			if(pic!=null)pic.clearImg();
		}
		for(Picture pic:allPicBack6){
			if(pic!=null)pic.clearImg();
		}
		for(ArrayList list:allPicArray){
			list.clear();
		}
		
		if(!allPicHistory.isEmpty()){
			allPicHistory.clear();
		}
		// Checking after the release lets stopAddIs return to false if native heap use is now
		// below the limit.
		memoryCheck();
	}
	
	
	
	
    @Override
	protected void onDraw(Canvas canvas) {
		// Painting starts at index 2, so whatever sits in slots 0 and 1 of allPic, including a
		// picture from addBackground, is not painted by this method.
		if(!allPic.isEmpty()&&allPic.size()>1){
	        for(int i=2;i<allPic.size();i++) //绘制前景图片
	        {
	        	Picture tempPic = allPic.get(i);
	        	if(tempPic!=null){
	        		canvas.drawBitmap(tempPic.getImg(), tempPic.getCoordX(), tempPic.getCoordY(), null);
	        	}
	        }
		}

		// Paint order sets stacking: allPic pictures first, then allPicBack, then allPicBack1 to
		// allPicBack6, so a later list covers an earlier one wherever they overlap.
		if(!allPicBack.isEmpty()&&allPicBack.size()>0){
	        // Within a list index order is add order, so the newest picture is painted last and
	        // lies on top.
	        for(int i=1;i<allPicBack.size();i++) //绘制该层图片
	        {
	        	Picture tempPic = allPicBack.get(i);
	        	if(tempPic!=null)canvas.drawBitmap(tempPic.getImg(), tempPic.getCoordX(), tempPic.getCoordY(), null);
	        }
		}
		
		if(!allPicBack1.isEmpty()&&allPicBack1.size()>0){
	        for(int i=1;i<allPicBack1.size();i++) //绘制该层图片
	        {
	        	Picture tempPic = allPicBack1.get(i);
	        	if(tempPic!=null)canvas.drawBitmap(tempPic.getImg(), tempPic.getCoordX(), tempPic.getCoordY(), null);
	        }
		}
		if(!allPicBack2.isEmpty()&&allPicBack2.size()>0){
	        for(int i=1;i<allPicBack2.size();i++) //绘制该层图片
	        {
	        	Picture tempPic = allPicBack2.get(i);
	        	if(tempPic!=null)canvas.drawBitmap(tempPic.getImg(), tempPic.getCoordX(), tempPic.getCoordY(), null);
	        }
		}
		if(!allPicBack3.isEmpty()&&allPicBack3.size()>0){
	        for(int i=1;i<allPicBack3.size();i++) //绘制该层图片
	        {
	        	Picture tempPic = allPicBack3.get(i);
	        	if(tempPic!=null)canvas.drawBitmap(tempPic.getImg(), tempPic.getCoordX(), tempPic.getCoordY(), null);
	        }
		}
		if(!allPicBack4.isEmpty()&&allPicBack4.size()>0){
	        for(int i=1;i<allPicBack4.size();i++) //绘制该层图片
	        {
	        	Picture tempPic = allPicBack4.get(i);
	        	if(tempPic!=null)canvas.drawBitmap(tempPic.getImg(), tempPic.getCoordX(), tempPic.getCoordY(), null);
	        }
		}
		if(!allPicBack5.isEmpty()&&allPicBack5.size()>0){
	        for(int i=1;i<allPicBack5.size();i++) //绘制该层图片
	        {
	        	Picture tempPic = allPicBack5.get(i);
	        	if(tempPic!=null)canvas.drawBitmap(tempPic.getImg(), tempPic.getCoordX(), tempPic.getCoordY(), null);
	        }
		}
		if(!allPicBack6.isEmpty()&&allPicBack6.size()>0){
	        for(int i=1;i<allPicBack6.size();i++) //绘制该层图片
	        {
	        	Picture tempPic = allPicBack6.get(i);
	        	if(tempPic!=null)canvas.drawBitmap(tempPic.getImg(), tempPic.getCoordX(), tempPic.getCoordY(), null);
	        }
		}
		
		
		if(!allPic.isEmpty()&&allPic.size()>0){
	        for(int i=1;i<allPic.size();i++)
	        {
	        	Picture pic = allPic.get(i);
	        	if(selected0==i){
	        	}
	        }
		}
		
		// For allPicBack the selected picture is not painted again; only another frame is
		// requested.
		if(!allPicBack.isEmpty()&&allPicBack.size()>0){
	        for(int i=1;i<allPicBack.size();i++) //选中图片时持续重绘
	        {
	        	Picture tempPic = allPicBack.get(i);
	        	if(tempPic!=null)
	        		if(selected==i){
	        		invalidate();
	        	}
	        }
		}
		
		// The selected picture is painted a second time after all lists, lifting it above every
		// other picture while the finger is down. invalidate inside onDraw schedules one more
		// frame each time, so frames keep coming until ACTION_UP sets the selection back to -1.
		if(!allPicBack1.isEmpty()&&allPicBack1.size()>0){
	        for(int i=1;i<allPicBack1.size();i++) //把选中的图片画在最上面
	        {
	        	Picture tempPic = allPicBack1.get(i);
	        	if(tempPic!=null)
	        		if(selected1==i){
	        			canvas.drawBitmap(tempPic.getImg(), tempPic.getCoordX(), tempPic.getCoordY(), null);
	        		invalidate();
	        	}
	        }
		}
		if(!allPicBack2.isEmpty()&&allPicBack2.size()>0){
	        for(int i=1;i<allPicBack2.size();i++) //把选中的图片画在最上面
	        {
	        	Picture tempPic = allPicBack2.get(i);
	        	if(tempPic!=null)
	        		if(selected2==i){
	        			canvas.drawBitmap(tempPic.getImg(), tempPic.getCoordX(), tempPic.getCoordY(), null);
	        		invalidate();
	        	}
	        }
		}
		if(!allPicBack3.isEmpty()&&allPicBack3.size()>0){
	        for(int i=1;i<allPicBack3.size();i++) //把选中的图片画在最上面
	        {
	        	Picture tempPic = allPicBack3.get(i);
	        	if(tempPic!=null)
	        		if(selected3==i){
	        			canvas.drawBitmap(tempPic.getImg(), tempPic.getCoordX(), tempPic.getCoordY(), null);
	        		invalidate();
	        	}
	        }
		}
		if(!allPicBack4.isEmpty()&&allPicBack4.size()>0){
	        for(int i=1;i<allPicBack4.size();i++) //把选中的图片画在最上面
	        {
	        	Picture tempPic = allPicBack4.get(i);
	        	if(tempPic!=null)
	        		if(selected4==i){
	        			canvas.drawBitmap(tempPic.getImg(), tempPic.getCoordX(), tempPic.getCoordY(), null);
	        		invalidate();
	        	}
	        }
		}
		if(!allPicBack5.isEmpty()&&allPicBack5.size()>0){
	        for(int i=1;i<allPicBack5.size();i++) //把选中的图片画在最上面
	        {
	        	Picture tempPic = allPicBack5.get(i);
	        	if(tempPic!=null)
	        		if(selected5==i){
	        			canvas.drawBitmap(tempPic.getImg(), tempPic.getCoordX(), tempPic.getCoordY(), null);
	        		invalidate();
	        	}
	        }
		}
		if(!allPicBack6.isEmpty()&&allPicBack6.size()>0){
	        for(int i=1;i<allPicBack6.size();i++) //把选中的图片画在最上面
	        {
	        	Picture tempPic = allPicBack6.get(i);
	        	if(tempPic!=null)
	        		if(selected6==i){
	        			canvas.drawBitmap(tempPic.getImg(), tempPic.getCoordX(), tempPic.getCoordY(), null);
	        		invalidate();
	        	}
	        }
		}
		
	} 
    
    //触摸事件开始
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The same point is copied into every per-list pair; a drag then reads only the pair that
		// belongs to the list that won the hit test.
		x0 = event.getX();//获取触摸事件触摸位置的x坐标
		y0 = event.getY();//获取触摸事件触摸位置的Y坐标
        x = event.getX();
        y = event.getY();
        x1 = event.getX();
        y1 = event.getY();
        x2 = event.getX();
        y2 = event.getY();
        x3 = event.getX();
        y3 = event.getY();
        x4 = event.getX();
        y4 = event.getY();
        x5 = event.getX();
        y5 = event.getY();
        x6 = event.getX();
        y6 = event.getY();
         
        // getAction is compared without masking, so ACTION_POINTER_DOWN and ACTION_POINTER_UP from
        // a second finger reach default and change nothing.
        switch(event.getAction()){//判断触发事件的类型
		        case MotionEvent.ACTION_DOWN:
		             // Every drag is cleared first, so a touch that hits no picture leaves nothing
		             // moving.
		             moveID0 = -1;
		             moveID = -1;
		             moveID1 = -1;
		             moveID2 = -1;
		             moveID3 = -1;
		             moveID4 = -1;
		             moveID5 = -1;
		             moveID6 = -1;
		             
		             
		            //检测是否和区域有接触
		             for(int i=allPic.size()-1;i>=1;i--){
		    	         Picture tempPic = allPic.get(i);
			    	         if(tempPic!=null){
		       	             // The hit box extends 10 pixels past the picture on the right and
		       	             // bottom only, and its bounds are exclusive. Example: a 100 by 50
		       	             // picture at (20, 30) is hit for x strictly between 20 and 130 and y
		       	             // strictly between 30 and 90.
		       	             int width = tempPic.getWidth()+10; 
		       	             int height = tempPic.getHeight()+10;
				             int coordX = tempPic.getCoordX();
				             int coordY = tempPic.getCoordY();
				             if (x0>coordX  && x0< (coordX + width)  
				                   && y0 >coordY  && y0< (coordY + height) ){
				            	 
				            	 startX0=x0;
				            	 startY0=y0;
				                 moveID0 = i;
				                 selected0 = i;//记录选择区域
				                 moveID = -1;
					             moveID1 = -1;
					             moveID2 = -1;
					             moveID3 = -1;
					             moveID4 = -1;
					             moveID5 = -1;
					             moveID6 = -1;
				                 break;  
				             }
			    	         }
		             }
		             
		             
		             
		           //并且选择的是哪个级别
		             for(int i=allPicBack.size()-1;i>=1;i--){
		            	 // A hit in this list overrides one found in allPic above by clearing
		            	 // moveID0, but selected0 keeps its value until ACTION_UP.
		            	 Log.v("moto", "add back to 1 pic  "+(allPicBack.size()-1)+" i "+i);
		            	 Picture tempPic = allPicBack.get(i);
			    	         if(tempPic!=null){
			    	        	 
		       	             int width = tempPic.getWidth()+10; 
		       	             int height = tempPic.getHeight()+10;
				             int coordX = tempPic.getCoordX();
				             int coordY = tempPic.getCoordY();
				             if (x>coordX  && x< (coordX + width)  
				                   && y >coordY  && y< (coordY + height) ){
				            	 startX=x;
				            	 startY=y;
				                 moveID = i;
				                 selected = i;//记录选择区域
				                 moveID0 = -1;
					             moveID1 = -1;
					             moveID2 = -1;
					             moveID3 = -1;
					             moveID4 = -1;
					             moveID5 = -1;
					             moveID6 = -1;
				                 break;  
				             }
			    	         }
		             }
		             
		             
		             // Each later layer runs the same test; a hit cancels the earlier drags but
		             // not their selected index, so onDraw may lift two pictures during one touch.
		             for(int i=allPicBack1.size()-1;i>=1;i--){
		            	 Log.v("moto", "add back to 1 pic  "+(allPicBack1.size()-1)+" i "+i);
		            	 Picture tempPic = allPicBack1.get(i);
			    	         if(tempPic!=null){
		       	             int width = tempPic.getWidth()+10; 
		       	             int height = tempPic.getHeight()+10;
				             int coordX = tempPic.getCoordX();
				             int coordY = tempPic.getCoordY();
				             if (x1>coordX  && x1< (coordX + width)  
				                   && y1 >coordY  && y1< (coordY + height) ){
				            	 startX1=x1;
				            	 startY1=y1;
				                 moveID1 = i;
				                 selected1 = i;//记录选择区域
				                 moveID0 = -1;
					             moveID = -1;
					             moveID2 = -1;
					             moveID3 = -1;
					             moveID4 = -1;
					             moveID5 = -1;
					             moveID6 = -1;
				                 break;  
				             }
			    	         }
		             }
		             for(int i=allPicBack2.size()-1;i>=1;i--){
		            	 Log.v("moto", "add back to 2 pic  "+(allPicBack2.size()-1)+" i  "+i);
		            	 Picture tempPic = allPicBack2.get(i);
			    	         if(tempPic!=null){
		       	             int width = tempPic.getWidth()+10; 
		       	             int height = tempPic.getHeight()+10;
				             int coordX = tempPic.getCoordX();
				             int coordY = tempPic.getCoordY();
				             if (x2>coordX  && x2< (coordX + width)  
				                   && y2 >coordY  && y2< (coordY + height) ){
				            	 startX2=x2;
				            	 startY2=y2;
				                 moveID2 = i;
				                 selected2 = i;//记录选择区域
				                 moveID0 = -1;
					             moveID = -1;
					             moveID1 = -1;
					             moveID3 = -1;
					             moveID4 = -1;
					             moveID5 = -1;
					             moveID6 = -1;
				                 break;  
				             }
			    	         }
		             }
		             for(int i=allPicBack3.size()-1;i>=1;i--){
		            	 Log.v("moto", "add back to 3 pic  "+(allPicBack3.size()-1)+" i  "+i);
		            	 Picture tempPic = allPicBack3.get(i);
			    	         if(tempPic!=null){
		       	             int width = tempPic.getWidth()+10; 
		       	             int height = tempPic.getHeight()+10;
				             int coordX = tempPic.getCoordX();
				             int coordY = tempPic.getCoordY();
				             if (x3>coordX  && x3< (coordX + width)  
				                   && y3 >coordY  && y3< (coordY + height) ){
				            	 startX3=x3;
				            	 startY3=y3;
				                 moveID3 = i;
				                 selected3 = i;//记录选择区域
				                 moveID0 = -1;
					             moveID = -1;
					             moveID1 = -1;
					             moveID2 = -1;
					             moveID4 = -1;
					             moveID5 = -1;
					             moveID6 = -1;
				                 break;  
				             }
			    	         }
		             }
		             for(int i=allPicBack4.size()-1;i>=1;i--){
		            	 Log.v("moto", "add back to 4 pic  "+(allPicBack4.size()-1)+" i  "+i);
		            	 Picture tempPic = allPicBack4.get(i);
			    	         if(tempPic!=null){
		       	             int width = tempPic.getWidth()+10; 
		       	             int height = tempPic.getHeight()+10;
				             int coordX = tempPic.getCoordX();
				             int coordY = tempPic.getCoordY();
				             if (x4>coordX  && x4< (coordX + width)  
				                   && y4 >coordY  && y4< (coordY + height) ){
				            	 startX4=x4;
				            	 startY4=y4;
				                 moveID4 = i;
				                 selected4 = i;//记录选择区域
				                 moveID0 = -1;
					             moveID = -1;
					             moveID1 = -1;
					             moveID2 = -1;
					             moveID3 = -1;
					             moveID5 = -1;
					             moveID6 = -1;
				                 break;  
				             }
			    	         }
		             }
		             for(int i=allPicBack5.size()-1;i>=1;i--){
		            	 Log.v("moto", "add back to 5 pic  "+(allPicBack5.size()-1)+" i  "+i);
		            	 Picture tempPic = allPicBack5.get(i);
			    	         if(tempPic!=null){
		       	             int width = tempPic.getWidth()+10; 
		       	             int height = tempPic.getHeight()+10;
				             int coordX = tempPic.getCoordX();
				             int coordY = tempPic.getCoordY();
				             if (x5>coordX  && x5< (coordX + width)  
				                   && y5 >coordY  && y5< (coordY + height) ){
				            	 startX5=x5;
				            	 startY5=y5;
				                 moveID5 = i;
				                 selected5 = i;//记录选择区域
				                 moveID0 = -1;
					             moveID = -1;
					             moveID1 = -1;
					             moveID2 = -1;
					             moveID3 = -1;
					             moveID4 = -1;
					             moveID6 = -1;
				                 break;  
				             }
			    	         }
		             }
		             for(int i=allPicBack6.size()-1;i>=1;i--){
		            	 Picture tempPic = allPicBack6.get(i);
			    	         if(tempPic!=null){
		       	             int width = tempPic.getWidth()+10; 
		       	             int height = tempPic.getHeight()+10;
				             int coordX = tempPic.getCoordX();
				             int coordY = tempPic.getCoordY();
				             if (x6>coordX  && x6< (coordX + width)  
				                   && y6 >coordY  && y6< (coordY + height) ){
				            	 startX6=x6;
				            	 startY6=y6;
				                 moveID6 = i;
				                 selected6 = i;//记录选择区域
				                 moveID0 = -1;
					             moveID = -1;
					             moveID1 = -1;
					             moveID2 = -1;
					             moveID3 = -1;
					             moveID4 = -1;
					             moveID5 = -1;
				                 break;  
				             }
			    	         }
		             }
		             
		                
		             break;
		        // Only the selection indexes are cleared; the moveIDs keep their values until the
		        // next ACTION_DOWN resets them.
		        case MotionEvent.ACTION_UP:
		             selected0 = -1;
		             selected = -1;
		             selected1 = -1;
		             selected2 = -1;
		             selected3 = -1;
		             selected4 = -1;
		             selected5 = -1;
		             selected6 = -1;
		             
		              
		            break;  
		        case MotionEvent.ACTION_MOVE:  //移动时动作
		        	// The test is > 0 rather than >= 0 because the hit loops stop at index 1, so
		        	// index 0 is never chosen.
		        	if(moveID0>0){
		            	// The step is measured from the last accepted point and cut to int, so
		            	// each event loses any fraction of a pixel.
		            	int moveX = (int) (x0 - startX0);//记录当前位移
		            	int moveY = (int) (y0 - startY0);
		            	
		            	int picStartX = allPic.get(moveID0).getCoordX();
		            	int picStartY = allPic.get(moveID0).getCoordY();
		            	int picWidth = allPic.get(moveID0).getWidth();
		            	int picHeight = allPic.get(moveID0).getHeight();
		            	// A step is applied only if the picture stays within 200 pixels beyond
		            	// every screen edge, checked on both axes together, so a step blocked on
		            	// one axis moves neither. A refused step keeps the old start point, and
		            	// the distance builds up until a later point is allowed. Example: on a
		            	// 1080-wide screen a 300-wide picture at x = 100 can move by more than
		            	// -300 and less than 880.
		            	if((picStartX + moveX+picWidth<screenWidth+200)&&(picStartY + moveY+picHeight<screenHeight+200)&&(picStartX + moveX >-200)&&(picStartY + moveY>-200)){
			            	startX0=x0;
			            	startY0=y0;
			            	allPic.get(moveID0).setCoordX(picStartX+moveX);
			            	allPic.get(moveID0).setCoordY(picStartY+moveY);
			                invalidate();  //重画
		            	}
		                
		                
		        	}
		        	
		        	
		            // These are independent if statements, but at most one moveID is set after
		            // ACTION_DOWN, so at most one picture moves per event.
		            if(moveID>0){
		            	int moveX = (int) (x - startX);
		            	int moveY = (int) (y - startY);
		            	
		            	int picStartX = allPicBack.get(moveID).getCoordX();
		            	int picStartY = allPicBack.get(moveID).getCoordY();
		            	int picWidth = allPicBack.get(moveID).getWidth();
		            	int picHeight = allPicBack.get(moveID).getHeight();
		            	if((picStartX + moveX+picWidth<screenWidth+200)&&(picStartY + moveY+picHeight<screenHeight+200)&&(picStartX + moveX >-200)&&(picStartY + moveY>-200)){

			            	startX=x;
			            	startY=y;
			            	allPicBack.get(moveID).setCoordX(picStartX+moveX);
			            	allPicBack.get(moveID).setCoordY(picStartY+moveY);
			                invalidate();  //重画
		            	}
		            } if(moveID1>0){
		            	int moveX = (int) (x1 - startX1);
		            	int moveY = (int) (y1 - startY1);
		            	
		            	int picStartX = allPicBack1.get(moveID1).getCoordX();
		            	int picStartY = allPicBack1.get(moveID1).getCoordY();
		            	int picWidth = allPicBack1.get(moveID1).getWidth();
		            	int picHeight = allPicBack1.get(moveID1).getHeight();
		            	if((picStartX + moveX+picWidth<screenWidth+200)&&(picStartY + moveY+picHeight<screenHeight+200)&&(picStartX + moveX >-200)&&(picStartY + moveY>-200)){
			            	startX1=x1;
			            	startY1=y1;
			            	allPicBack1.get(moveID1).setCoordX(picStartX+moveX);
			            	allPicBack1.get(moveID1).setCoordY(picStartY+moveY);
			                invalidate();  //重画
		            	}
		            }  if(moveID2>0){
		            	int moveX = (int) (x2 - startX2);
		            	int moveY = (int) (y2 - startY2);
		            	
		            	int picStartX = allPicBack2.get(moveID2).getCoordX();
		            	int picStartY = allPicBack2.get(moveID2).getCoordY();
		            	int picWidth = allPicBack2.get(moveID2).getWidth();
		            	int picHeight = allPicBack2.get(moveID2).getHeight();
		            	if((picStartX + moveX+picWidth<screenWidth+200)&&(picStartY + moveY+picHeight<screenHeight+200)&&(picStartX + moveX >-200)&&(picStartY + moveY>-200)){
			            	startX2=x2;
			            	startY2=y2;
			            	allPicBack2.get(moveID2).setCoordX(picStartX+moveX);
			            	allPicBack2.get(moveID2).setCoordY(picStartY+moveY);
			                invalidate();  //重画
		            	}
		            }
		            if(moveID3>0){
		            	int moveX = (int) (x3 - startX3);
		            	int moveY = (int) (y3 - startY3);
		            	
		            	int picStartX = allPicBack3.get(moveID3).getCoordX();
		            	int picStartY = allPicBack3.get(moveID3).getCoordY();
		            	int picWidth = allPicBack3.get(moveID3).getWidth();
		            	int picHeight = allPicBack3.get(moveID3).getHeight();
		            	if((picStartX + moveX+picWidth<screenWidth+200)&&(picStartY + moveY+picHeight<screenHeight+200)&&(picStartX + moveX >-200)&&(picStartY + moveY>-200)){
			            	startX3=x3;
			            	startY3=y3;
			            	allPicBack3.get(moveID3).setCoordX(picStartX+moveX);
			            	allPicBack3.get(moveID3).setCoordY(picStartY+moveY);
			                invalidate();  //重画
		            	}
		            }if(moveID4>0){
		            	int moveX = (int) (x4 - startX4);
		            	int moveY = (int) (y4 - startY4);
		            	
		            	int picStartX = allPicBack4.get(moveID4).getCoordX();
		            	int picStartY = allPicBack4.get(moveID4).getCoordY();
		            	int picWidth = allPicBack4.get(moveID4).getWidth();
		            	int picHeight = allPicBack4.get(moveID4).getHeight();
		            	if((picStartX + moveX+picWidth<screenWidth+200)&&(picStartY + moveY+picHeight<screenHeight+200)&&(picStartX + moveX >-200)&&(picStartY + moveY>-200)){
			            	startX4=x4;
			            	startY4=y4;
			            	allPicBack4.get(moveID4).setCoordX(picStartX+moveX);
			            	allPicBack4.get(moveID4).setCoordY(picStartY+moveY);
			                invalidate();  //重画
		            	}
		            }if(moveID5>0){
		            	int moveX = (int) (x5 - startX5);
		            	int moveY = (int) (y5 - startY5);
		            	
		            	int picStartX = allPicBack5.get(moveID5).getCoordX();
		            	int picStartY = allPicBack5.get(moveID5).getCoordY();
		            	int picWidth = allPicBack5.get(moveID5).getWidth();
		            	int picHeight = allPicBack5.get(moveID5).getHeight();
		            	if((picStartX + moveX+picWidth<screenWidth+200)&&(picStartY + moveY+picHeight<screenHeight+200)&&(picStartX + moveX >-200)&&(picStartY + moveY>-200)){
			            	startX5=x5;
			            	startY5=y5;
			            	allPicBack5.get(moveID5).setCoordX(picStartX+moveX);
			            	allPicBack5.get(moveID5).setCoordY(picStartY+moveY);
			                invalidate();  //重画
		            	}
		            } if(moveID6>0){
		            	int moveX = (int) (x6 - startX6);
		            	int moveY = (int) (y6 - startY6);
		            	
		            	int picStartX = allPicBack6.get(moveID6).getCoordX();
		            	int picStartY = allPicBack6.get(moveID6).getCoordY();
		            	int picWidth = allPicBack6.get(moveID6).getWidth();
		            	int picHeight = allPicBack6.get(moveID6).getHeight();
		            	if((picStartX + moveX+picWidth<screenWidth+200)&&(picStartY + moveY+picHeight<screenHeight+200)&&(picStartX + moveX >-200)&&(picStartY + moveY>-200)){
			            	startX6=x6;
			            	startY6=y6;
			            	allPicBack6.get(moveID6).setCoordX(picStartX+moveX);
			            	allPicBack6.get(moveID6).setCoordY(picStartY+moveY);
			                invalidate();  //重画
		            	}
		            }
		        break;  
		        default:
		        break;
		    }  
		    // Returning true for every action keeps the view receiving the rest of the gesture
		    // after ACTION_DOWN, even when nothing was hit.
		    return true;//返回true代表onTuchEnvent事件监听器能够响应持续事件
		
	}

	/**
	 * Replaces the shared allPic for every instance; allPicArray keeps the old list until
	 * buildArray runs again.
	 */
	public void setAllPic(ArrayList<Picture> allPic) {
		DrawPicture.allPic = allPic;
	}

	/**
	 * Builds a new array on each call, so allPicArray points to the lists held in the static
	 * fields at that moment; redoHandle and resetPictureQuene call it before indexing by code.
	 */
	public static void buildArray(){
		allPicArray = new ArrayList[]{allPic,allPicBack,allPicBack1,allPicBack2,allPicBack3,allPicBack4,allPicBack5,allPicBack6};	
	}

	
	/**
	 * 系统内存信息，当本地堆已分配内存达到最大可用内存的约77%时，提示用户并停止添加图片。
	 */
	public void memoryCheck() {
		// Each division is a long integer division done before the float conversion, so fractions
		// are dropped. Comparing allocated/100000 with max/130000 fires at about 100000/130000,
		// roughly 77%, of the maximum heap. Example: a 268435456-byte maximum gives 2064, which is
		// reached once 206400000 bytes of native heap are allocated.
		float heapSize = Debug.getNativeHeapAllocatedSize() / 100000L;
		float maxMemory = Runtime.getRuntime().maxMemory() / 130000L;

		Log.v("moto", " HeapSize " + heapSize);
		Log.e("moto", "Max Memory " + maxMemory);

		// The flag is recomputed on every call, so it goes back to false as soon as a check finds
		// usage under the limit.
		if (heapSize >= maxMemory) {
			Log.i("moto", "its going to crash... ");
			stopAddIs=true;
			// The toast appears on every check that is still over the limit.
			Toast.makeText(getContext(), "Max Limit", Toast.LENGTH_SHORT).show();
		}else{
			stopAddIs=false;
		}
	}
}
