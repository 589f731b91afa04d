/*
 * Declares no fields or methods; its only content is the ProguardKeep interface.
 */
package com.galraren.www.model;

import com.galraren.www.basedata.ProguardKeep;

public class RecommendModel implements ProguardKeep {

}
