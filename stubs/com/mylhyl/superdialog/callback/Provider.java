/*
 * Stand-in for com.mylhyl.superdialog.callback.Provider (an outside library not served here).
 * Only the base that the project's ProviderHeader and ProviderFooter extend.
 */
package com.mylhyl.superdialog.callback;

/**
 * Describe : Dialog 各部分提供器的基类
 */
public abstract class Provider {
}
