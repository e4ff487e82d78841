package unnamed;

/**
 * States of FooterView. Each state except Normal shows one panel.
 */
public enum FooterState {
    Normal,    // 正常状态
    TheEnd,    // 已加载全部
    Loading,   // 正在加载
    NetWorkError,// 网络错误
}
