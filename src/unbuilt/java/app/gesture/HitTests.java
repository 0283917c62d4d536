package app.gesture;

import C0.p_2;

import h0.j_2;

import j0.k_2;

public abstract class HitTests {
   public static final boolean isPointerInside(Selectable node, long pointer) {
      return isPointerInsideBounds(node, pointer);
   }

   public static final void dispatchSelect(Selector target, SelectEvent event) {
      dispatchEnterAndMove(target, event);
   }

   // True when the pointer lies within the node's attached bounds in root coordinates.
   private static final boolean isPointerInsideBounds(Selectable node, long pointer) {
      boolean inside = false;
      if (!node.n0().g1()) {
         return false;
      }
      h0.i_2 bounds = k_2.i(node).h();
      if (!bounds.w()) {
         return false;
      }
      long size = bounds.a();
      int width = p_2.g(size);
      int height = p_2.f(size);
      long position = j_2.e(bounds);
      float left = X.f_2.e(position);
      float top = X.f_2.f(position);
      // The right and bottom edges come from the position plus the size; a node at 10,20 of size
      // 30 by 40 spans 10 to 40 and 20 to 60.
      float right = (float)width + left;
      float bottom = top + (float)height;
      float x = X.f_2.o(pointer);
      // Both comparisons include the edges, so a pointer exactly on the border counts as inside.
      if (left <= x && x <= right) {
         float y = X.f_2.p(pointer);
         if (top <= y && y <= bottom) {
            inside = true;
         }
      }

      return inside;
   }

   /**
    * Enter is followed by a move on the same event, so the target starts tracking the pointer.
    */
   private static final void dispatchEnterAndMove(Selector target, SelectEvent event) {
      target.onSelectEnter(event);
      target.onSelectMove(event);
   }
}
