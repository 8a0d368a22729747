/*
 * Resolves, once at class load, which Layout.Alignment constants are named ALIGN_LEFT and
 * ALIGN_RIGHT, and publishes them as the start and end alignments.
 */
package unnamed;

import android.text.Layout;
import kotlin.jvm.internal.Intrinsics;

public abstract class AlignmentConstants 
{
  public static final Layout.Alignment startAlignment;
  public static final Layout.Alignment endAlignment;

  static 
  {
    Layout.Alignment start = Layout.Alignment.ALIGN_NORMAL;
    Layout.Alignment[] values = Layout.Alignment.values();
    // Both values start as ALIGN_NORMAL, so a name that is never found leaves that default in
    // place.
    Layout.Alignment end = start;
    for (Layout.Alignment alignment : values) 
    {
       // Matching on name() avoids naming the constants directly in code.
       if (Intrinsics.areEqual(alignment.name(), "ALIGN_LEFT")) 
       {
          start = alignment;
       } 
       else if (Intrinsics.areEqual(alignment.name(), "ALIGN_RIGHT")) 
       {
          end = alignment;
       }
    }
    startAlignment = start;
    endAlignment = end;
  }
}
