/*
 * Static helpers that classify value strings (empty, quoted, boolean, digit-led, function-like,
 * set-like), step from a ModelCheckingState to its neighbour in the parent ModelCheckingStateList,
 * zero-pad numbers to three digits and collect the names of a state's newly valid state variables.
 */
package com.capgemini.carvdm.importer.tlaplus;

import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingState;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingStateList;

import java.util.ArrayList;
import java.util.List;

public class TLAHelper
{
  public static boolean isEmptyValue(String value)
  {
    // Three spellings count as empty: the empty string, the empty sequence <<>> and a quoted empty
    // string.
    return value.isEmpty() || value.equals("<<>>") || value.equals("\"\"");
  }

  public static boolean isSimpleValue(String value)
  {
    // A value counts as simple only when it both starts and ends with a double quote, as in "abc".
    return value.startsWith("\"") && value.endsWith("\"");
  }
  
  public static boolean isTrueBooleanValue(String value) {
    return value.equals("TRUE");
  }
  
  public static boolean isBooleanValue(String value) {
    return value.equals("TRUE") ||
        value.equals("FALSE");
  }
  
  public static boolean is01Value(String value)
  {
     // Only the first character is checked, so "7x" also qualifies; an empty string gives false.
     return value.length() > 0 && Character.isDigit(value.charAt(0));   
  }  
  
  public static boolean is0Value(String value)
  {
    return value.equals("0");
  }
  
  public static boolean is1Value(String value)
  {
    return value.equals("1");
  }
  
  public static boolean isFunctionValue(String value) {
    // we assume, that we have a function value, if the string contains "["
    return value.contains("[");
  }
  
  public static boolean isSetValue(String value) {
    // The brace may be anywhere in the string, not only at the start.
    return value.contains("{");
  }
  
  public static ModelCheckingState getBeforeState(ModelCheckingState modelCheckingState)
  {
    // The state's parent is cast to ModelCheckingStateList, so the state must sit in such a list.
    ModelCheckingStateList stateList = (ModelCheckingStateList) modelCheckingState.getParent();
    int currentIndex = stateList.indexOf(modelCheckingState);
    // The first state has no predecessor and yields null.
    if (currentIndex == 0)
    {
      return null;
    }
    int indexBefore = currentIndex - 1;
    ModelCheckingState lastState = stateList.elementAt(indexBefore);
    return lastState;
  }
  
  public static ModelCheckingState getNextState(ModelCheckingState modelCheckingState)
  {
    ModelCheckingStateList stateList = (ModelCheckingStateList) modelCheckingState.getParent();
    int currentIndex = stateList.indexOf(modelCheckingState);
    // The last state has no successor and yields null; otherwise the element at index plus one is
    // returned.
    if (currentIndex == stateList.size()-1)
    {
      return null;
    }
    int indexBefore = currentIndex + 1;
    ModelCheckingState lastState = stateList.elementAt(indexBefore);
    return lastState;
  }
  
  public static String getNumberString(int number)
  {
    // Pads to at least three digits: 7 gives "007", 42 gives "042", 123 stays "123".
    if (number < 10)
    {
      return "00" + String.valueOf(number);
    }
    if (number < 100)
    {
      return "0" + String.valueOf(number);
    }

    return String.valueOf(number);
  }

  public static List<String> getNewValidStateVars(ModelCheckingState mcState)
  {
    List<String> resultList = new ArrayList<String>();
    // Names are collected in the order of the state's new-valid list.
    for (int i = 0; i < mcState.getNewValidStateVariables().size(); i++) {
      resultList.add(mcState.getNewValidStateVariables().elementAt(i).getName().getValue());
    }
    return resultList;
  }
}
