package unnamed;

/**
 * Screen mode of the video page. RECOMMENDED_RESULT refreshes the adapter when goods arrive.
 */
public enum VideoPageState {
    /**
     * 默认状态
     */
    NORMAL,
    /**
     * 搜索框 输入状态
     */
    SEARCH_INPUT,
    /**
     * 搜索结果显示的状态
     */
    SEARCH_RESULT,
    /**
     * 推荐商品界面
     */
    RECOMMENDED_RESULT
}
