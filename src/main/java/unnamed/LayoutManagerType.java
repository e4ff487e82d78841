package unnamed;

/**
 * Kind of layout manager, cached once in LoadMoreScrollListener.onScrolled.
 */
public enum LayoutManagerType {
    LinearLayout,//线性
    StaggeredGridLayout,//交错网格
    GridLayout//网格
}
