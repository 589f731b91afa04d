package com.galraren.www.basedata;

/**
 * 混淆时保留的标记接口
 */
public interface ProguardKeep {
}
