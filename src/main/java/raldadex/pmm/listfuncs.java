package raldadex.pmm;

/** Named as a type by the other modules; it has no subs of its own here. */
public class listfuncs {
}
