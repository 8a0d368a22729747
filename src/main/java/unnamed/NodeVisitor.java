/*
 * Marked interface of callbacks for a node: a bind with sessions, config and two bounds, a measure
 * request, argument-free lifecycle signals, a move between two EditorSessions, a reset and a
 * paint.
 */
package unnamed;

@NodeMarker
public interface NodeVisitor {
   void onBind(EditorSession session, NodeScope scope, NodeSession nodeSession, NodeConfig config, HingeBounds bounds, HingeBounds otherBounds);

   void onMeasure(EditorSession session, MeasureRequest request, ActionInvoker invoker, MeasureConstraints constraints);

   void onStart();

   void onStop();

   void onDestroy();

   void onMove(EditorSession from, EditorSession to);

   void onReset();

   void onPaint(HingeBounds bounds);
}
