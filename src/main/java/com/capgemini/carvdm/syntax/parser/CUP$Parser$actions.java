/*
 * Builds the parse result for each grammar reduction. The LR runtime passes a production number
 * and its symbol stack, and the matching case reads right-hand-side values from fixed offsets
 * below top. It combines them into EdgePosition, EdgeDescription or EdgeDescriptionList values and
 * returns a new Symbol tagged with the left-hand side's index. Positions and optional texts are
 * reduced first, then edge descriptions, and each finished description is appended to the list.
 * Reducing the start production calls done_parsing, which ends the parse loop.
 */
package com.capgemini.carvdm.syntax.parser;

import com.capgemini.carvdm.syntax.EdgeDescription;
import com.capgemini.carvdm.syntax.EdgeDescriptionList;
import com.capgemini.carvdm.syntax.EdgePosition;

import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

class CUP$Parser$actions {
    /**
     * Parser given at construction; inside do_action the parameter of the same name shadows it.
     */
    private final Parser parser;


    CUP$Parser$actions(Parser parser) {
        this.parser = parser;
    }

	/**
	 * The stack holds Symbol objects with the production's rightmost symbol at index top, so a
	 * production of n symbols spans top-(n-1) to top-0; each case takes the new symbol's left
	 * position from its first symbol and its right position from its last.
	 */
	public final Symbol CUP$Parser$do_action(int actionNumber,
		lr_parser parser,
		Stack stack, int top) throws java.lang.Exception
	{

		  switch (actionNumber)
		    {
              // start production: the edge description list followed by EOF
			case 0:
          {
            Object RESULT =null;
		int startValLeft = ((Symbol)stack.elementAt(top-1)).left;
		int startValRight = ((Symbol)stack.elementAt(top-1)).right;
		EdgeDescriptionList startVal = (EdgeDescriptionList)((Symbol) stack.elementAt(top-1)).value;
		RESULT = startVal;
              // The span runs from the list through the trailing EOF at top-0; done_parsing is
              // called on the parser parameter, not the field, and stops further reading.
              Symbol parserResult = new Symbol(0, ((Symbol)stack.elementAt(top-1)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
              parser.done_parsing();
              return parserResult;
            }

			// list, one separating symbol, edge description: appends to the list
			case 1:
          {
            EdgeDescriptionList RESULT =null;
		int lLeft = ((Symbol)stack.elementAt(top-2)).left;
		int lRight = ((Symbol)stack.elementAt(top-2)).right;
		EdgeDescriptionList l = (EdgeDescriptionList)((Symbol) stack.elementAt(top-2)).value;
		int eLeft = ((Symbol)stack.elementAt(top-0)).left;
		int eRight = ((Symbol)stack.elementAt(top-0)).right;
		EdgeDescription e = (EdgeDescription)((Symbol) stack.elementAt(top-0)).value;

         // A null list, as produced by case 3, stays null through every later append, so one such
         // item at the head makes the whole result null; otherwise the result is whatever append
         // returns.
         RESULT = l!=null?l.append(e):null;;
              Symbol s =  new Symbol(1, ((Symbol)stack.elementAt(top-2)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
                return s;
            }

			// a single edge description starts a new list
			case 2:
          {
            EdgeDescriptionList RESULT =null;
		int eLeft = ((Symbol)stack.elementAt(top-0)).left;
		int eRight = ((Symbol)stack.elementAt(top-0)).right;
		EdgeDescription e = (EdgeDescription)((Symbol) stack.elementAt(top-0)).value;

         RESULT = new EdgeDescriptionList(e);
              Symbol s =  new Symbol(1, ((Symbol)stack.elementAt(top-0)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
                return s;
            }

			// a single symbol without a value yields no list
			case 3:
          {
            // RESULT stays null: input that reduces here and then appends two edges through case 1
            // still ends with a null list.
            EdgeDescriptionList RESULT =null;
            Symbol s =  new Symbol(1, ((Symbol)stack.elementAt(top-0)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
                return s;
            }

			// edge description: source position, type, source info, label, target info and target position,
			// separated by single symbols
			case 4:
          {
            EdgeDescription RESULT =null;
		// The edge rule has ten symbols, top-9 to top-0; the separators at top-7, top-5, top-3 and
		// top-1 are never read.
		int sourcePosLeft = ((Symbol)stack.elementAt(top-9)).left;
		int sourcePosRight = ((Symbol)stack.elementAt(top-9)).right;
		EdgePosition sourcePos = (EdgePosition)((Symbol) stack.elementAt(top-9)).value;
		int tLeft = ((Symbol)stack.elementAt(top-8)).left;
		int tRight = ((Symbol)stack.elementAt(top-8)).right;
		String t = (String)((Symbol) stack.elementAt(top-8)).value;
		int sInfoLeft = ((Symbol)stack.elementAt(top-6)).left;
		int sInfoRight = ((Symbol)stack.elementAt(top-6)).right;
		String sInfo = (String)((Symbol) stack.elementAt(top-6)).value;
		int labelLeft = ((Symbol)stack.elementAt(top-4)).left;
		int labelRight = ((Symbol)stack.elementAt(top-4)).right;
		String label = (String)((Symbol) stack.elementAt(top-4)).value;
		int tInfoLeft = ((Symbol)stack.elementAt(top-2)).left;
		int tInfoRight = ((Symbol)stack.elementAt(top-2)).right;
		String tInfo = (String)((Symbol) stack.elementAt(top-2)).value;
		int targetPosLeft = ((Symbol)stack.elementAt(top-0)).left;
		int targetPosRight = ((Symbol)stack.elementAt(top-0)).right;
		EdgePosition targetPos = (EdgePosition)((Symbol) stack.elementAt(top-0)).value;

         // Argument order differs from stack order: the type comes first and the source position
         // third; either position is null when case 8 was reduced, and any text is an empty string
         // when case 6 was.
         RESULT = new EdgeDescription(t, sInfo, sourcePos, label,tInfo,targetPos);
              Symbol s =  new Symbol(2, ((Symbol)stack.elementAt(top-9)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
                return s;
            }

			// optional text: a single symbol carrying the text
			case 5:
          {
            String RESULT =null;
		int tLeft = ((Symbol)stack.elementAt(top-0)).left;
		int tRight = ((Symbol)stack.elementAt(top-0)).right;
		String t = (String)((Symbol) stack.elementAt(top-0)).value;

         RESULT = t;
              Symbol s =  new Symbol(3, ((Symbol)stack.elementAt(top-0)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
                return s;
            }

			// optional text: empty
			case 6:
          {
            String RESULT =null;
            
              RESULT = "";
              // Empty rule: both ends use the right position of the symbol below, giving a
              // zero-width span, and the value is an empty string rather than null.
              Symbol s =  new Symbol(3, ((Symbol)stack.elementAt(top-0)).right, ((Symbol)stack.elementAt(top-0)).right, RESULT);
                return s;
            }

			// edge position: x and y values framed and separated by single symbols
			case 7:
          {
            EdgePosition RESULT =null;
		// Five symbols: an opening symbol at top-4, x at top-3, a separator at top-2, y at top-1
		// and a closing symbol at top-0; x and y are kept as the lexer's strings.
		int xLeft = ((Symbol)stack.elementAt(top-3)).left;
		int xRight = ((Symbol)stack.elementAt(top-3)).right;
		String x = (String)((Symbol) stack.elementAt(top-3)).value;
		int yLeft = ((Symbol)stack.elementAt(top-1)).left;
		int yRight = ((Symbol)stack.elementAt(top-1)).right;
		String y = (String)((Symbol) stack.elementAt(top-1)).value;

         RESULT = new EdgePosition(x,y);
              Symbol s =  new Symbol(4, ((Symbol)stack.elementAt(top-4)).left, ((Symbol)stack.elementAt(top-0)).right, RESULT);
                return s;
            }

			// edge position: empty
			case 8:
          {
            EdgePosition RESULT =null;

         // An omitted position is null, unlike omitted text, which becomes an empty string.
         RESULT = null;
              Symbol s =  new Symbol(4, ((Symbol)stack.elementAt(top-0)).right, ((Symbol)stack.elementAt(top-0)).right, RESULT);
                return s;
            }

          default:
              // Only numbers 0 to 8 have cases, so any other number means the tables and these
              // cases do not match.
              throw new Exception("Invalid action number found in internal parse table");

          }
      }

}
