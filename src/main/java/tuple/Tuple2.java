package tuple;

/**
 * Two values returned together, read with first() and second().
 */
public record Tuple2<A, B>(A first, B second) {
}
