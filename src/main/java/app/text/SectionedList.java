/*
 * Collects PrefixedValue pairs into sections, where a null entry stands for an empty section.
 * findByKey looks a pair up by its prefix.
 */
package app.text;

import java.util.ArrayList;
import java.util.List;

public class SectionedList {
   public List<PrefixedValue> current;
   public List<List<PrefixedValue>> sections = new ArrayList<>();
   public int pendingNulls = 0;

   public void add(PrefixedValue pair) {
      if (this.current == null) {
         if (this.pendingNulls > 0) {
            // Example: with pendingNulls 3, two null sections go in before the new one, then the
            // counter is cleared.
            for (int i = 0; i < this.pendingNulls - 1; i++) {
               this.sections.add(null);
            }

            this.pendingNulls = 0;
         }

         this.current = new ArrayList<>();
         this.sections.add(this.current);
      }

      this.current.add(pair);
   }

   public PrefixedValue findByKey(String key) {
      if (key == null) {
         key = "";
      }

      // Later sections are searched first, so a key found in several sections resolves to the
      // newest; within a section the first match wins.
      for (int i = this.sections.size() - 1; i >= 0; i--) {
         List<PrefixedValue> section = this.sections.get(i);
         if (section != null) {
            for (int j = 0; j < section.size(); j++) {
               PrefixedValue entry = section.get(j);
               if (key.equals(entry.prefix)) {
                  return entry;
               }
            }
         }
      }

      return null;
   }
}
