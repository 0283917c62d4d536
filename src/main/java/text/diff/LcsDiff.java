/*
 * Computes an edit script turning one char array into another, as codes 0 keep, 1 insert and 2
 * delete. computeOps walks both arrays in step and aligns only characters in the given set: a run
 * of set characters in each array goes to buildEditScript, which fills an edit-distance matrix and
 * backtracks. Characters outside the set are paired one to one or skipped. All ops are appended in
 * order to one shared list, which is then copied to an int array.
 */
package text.diff;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class LcsDiff {

	// Edit operation codes
	private static final int DIFF_KEEP = 0;
	private static final int DIFF_INSERT = 1;
	private static final int DIFF_DELETE = 2;

	public static int[] computeOps(char[] a_, char[] b_, Set s_ ) {
		
		List r = new ArrayList();
	
		int aIndex_ = 0;
		int bIndex_ = 0;
		 
		while (true) {
			
			boolean aDone_ = (aIndex_ == a_.length);
			boolean bDone_ = (bIndex_ == b_.length);
			
			if( aDone_ && bDone_ ) {
				
				break;
			}
			
			if( aDone_ ) {
					     //Insert
				addOps(r, b_.length - bIndex_, DIFF_INSERT);
			     
				break;
			}
			
			
			if( bDone_ ) {
					     //Delete
				addOps(r, a_.length - aIndex_, DIFF_DELETE);
			     
				break;
			}
		     
			
			// contains is called with autoboxed Character values, so s_ must hold Character
			// elements to match anything.
			boolean aMatch_ = s_.contains(a_[aIndex_]);
			boolean bMatch_ = s_.contains(b_[bIndex_]);
			
			
			
			if(aMatch_ && bMatch_ ) {
		       
		       final int blockStartA_=aIndex_;
		       final int blockStartB_=bIndex_;
		       
		       // The current index is already known to be in the set, so scanning starts one past
		       // it; a run ends at the first non-set character or at the array end.
		       final int blockEndA_ = skipMatching(a_, aIndex_+1, s_);
		       final int blockEndB_ = skipMatching(b_, bIndex_+1, s_);
		       
		       buildEditScript(r, a_, b_, blockStartA_, blockEndA_, blockStartB_, blockEndB_);
		       
		       aIndex_ = blockEndA_; bIndex_ = blockEndB_;
		       continue;
		    	   
			}		   
		      
			// Only a's character is in the set: b's character becomes an insert and only bIndex_
			// advances, so a waits at its run.
			if(aMatch_ ) {
					  //Insert
					r.add(DIFF_INSERT);
					
			} else if(bMatch_ ) {
					  
					// Mirror case: a's character is deleted and bIndex_ stays put.
					r.add(DIFF_DELETE);
					aIndex_++;
					continue;
			
			} else {

					// Neither character is in the set: the pair is kept whether or not the two are
					// equal.
					r.add(DIFF_KEEP);
					aIndex_++;
			}
		
			bIndex_++;
		 

		}
		
		
		int[] result_ = new int[r.size()];
		for(int i=0; i < r.size(); i++) {
		    
			result_[i] = ((Integer)r.get(i)).intValue();
		}
		
		return result_;
	}

	private static void addOps(List r, int start, int op) {

		for(int i=0; i < start; i++) {
	    
			r.add(op);
		}
	}
	

	private static int skipMatching(char[] str_, int start_, Set s_ ) {
		
		for(int i=start_; i < str_.length; i++) {
		    
			if( !s_.contains(str_[i]) ) {
		    
				return i;
			}
		}
		
		return str_.length;
	}
	
	/**
	 * Example: runs "1" in a and "12" in b give lenA 1 and lenB 2. m[1][1] is 0 and m[1][2] is 1,
	 * and backtracking gives insert then keep, which is reversed to keep, insert.
	 */
	private static void buildEditScript(List r, char[] a_, char[] b_, int aStart_, int aEnd_, int bStart_, int bEnd_) {
		
		
		
		int lenA = aEnd_-aStart_;
		int lenB = bEnd_- bStart_;
		int editScriptSize = Math.max(lenA, lenB);

		
		// Runs of equal length are kept position by position, without comparing their characters.
		if (lenA == lenB) {

			 addOps(r, editScriptSize, DIFF_KEEP);
		     
			 return;
		 }
		 
		 int[][] m;
	      
	     //Dynamic programming. Fill in the matrix
	     int    i, j;

	     m = new int[lenA + 1][lenB + 1];

	   
	     
	     
	     for(i=0; i<=lenA; i++) {
	    	   m[i][0] = i;
	     }
	     for(j=0; j<= lenB; j++) {
	    		m[0][j] = j;
	     }
	     
	     for (i=1; i<=lenA; i++) {
	      
	    	 for (j=1; j<=lenB; j++) {
		        
	    		int e = (a_[i-1+aStart_] == b_[j-1+bStart_])? 0:1;
		        int minOfNeighbor= minOfThree( m[i-1][j] + 1, m[i][j-1] + 1,  m[i-1][j-1] + e);
		        m[i][j] = minOfNeighbor;
		       

	    	 }
	     }
	     
	     //Backtrack
	     i=lenA;
	     j=lenB;
	     
	     //Store the editScript
	     List editScript = new ArrayList(editScriptSize * 2);
	     
	    
	     while (i>0 || j>0) {
	      
	    	 if(i==0) {
	    	   
	        editScript.add(DIFF_INSERT);
	     
	        j--;
	        
	        continue;
	        
	    	 } 
	    	 
	    	 if(j==0) {
	    	   
	    		 editScript.add(DIFF_DELETE);
	    	
	    		 i--;
	    		 
	    		 continue;
	    	 }  
	     
	    	 int costInsert = m[i][j-1];
	    	 int costDelete = m[i-1][j];
	    	 int costKeep   = m[i-1][j-1];
	    	 
	    	 
	    	 // Strict comparisons send ties to delete or keep, so keep wins whenever neither
	    	 // neighbour is strictly cheaper.
	    	 if (costInsert < costDelete && costInsert < costKeep) {
	        
	    		 editScript.add(DIFF_INSERT);
	     
	    		 j--;
	        
	    		 continue;
	        
	    	 } 
	        
	    	 if (costDelete < costKeep) {
	        
	    		editScript.add(DIFF_DELETE);
	     
	    		i--;
	        
	    		continue;
	        
	    	 }
	      
	    	 //Otherwise, it's a KEEP
	        editScript.add(DIFF_KEEP);
	        
	        i--;
	       	j--;

	     }
	     
	   
	     // reverse the editScript to get the correct order
	     for(i=editScript.size()-1 ; i>=0; i--) {
	      
	    	 r.add(editScript.get(i));
	     }
	      
	}
	
	 private static int minOfThree(int a, int b, int c)
	 {
	   return Math.min(a, Math.min(b, c));
	 }
	 

}
