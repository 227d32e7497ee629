/*
 * Generic converter from Src to Dst, for one item or a whole list.
 */
package app.common;

import java.util.List;

public interface Mapper<Src, Dst> {
    Dst map(Src src);


    List<Dst> mapAll(List<Src> input);
}
