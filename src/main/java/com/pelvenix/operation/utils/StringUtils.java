package com.pelvenix.operation.utils;

/**
 * Text helpers of the operations side: the owners' side StringUtils (stringToMD5).
 */
public class StringUtils extends com.norverio.air.utils.StringUtils {
}
