/*
 * Translates formula syntax nodes into Java expression text and stores it on each node via
 * setCode. Composite visits read the code already set on their children, so children must be
 * visited before their parents; otherwise unset code would be concatenated.
 */
package brinolin;

import brinolin.syntax.ApplFormel;
import brinolin.syntax.BinFormel;
import brinolin.syntax.FormelList;
import brinolin.syntax.FormelOp;
import brinolin.syntax.IdentFormel;
import brinolin.syntax.IsFormel;
import brinolin.syntax.JavaFormel;
import brinolin.syntax.LineList;
import brinolin.syntax.NotFormel;
import brinolin.syntax.VisitorAdaptor;

/**
 * <p/>
 * Emits the Source for compiled formel-data type objects.
 * in the formel code the following replacements are performed:
 * <p/>
 * is(case): replaced by the appropriate java construct
 */
public class FormelEmitter extends VisitorAdaptor {

    @Override
    public void visit(IdentFormel identFormel) {
        identFormel.setCode(identFormel.getIdent());
    }


    @Override
    public void visit(IsFormel isFormel) {
        // For type T and selector S this yields element.getX().getActType()==element.getX().C,
        // where X is the class name made from T and C the constant name made from S.
        isFormel.setCode("        " + "element." + "get" +
                OutFile.makeClassName(isFormel.getType()) + "().getActType()==" +
                 "element." + "get" + OutFile.makeClassName(isFormel.getType())+
                        "()." + VariantAndTupelInteractionEmitter.getVarianteConstanteJavaName(isFormel.getSelector())
                + "\n");
    }


    @Override
    public void visit(ApplFormel applFormel) {
        applFormel.setCode(applFormel.getFktIdent() + "(" + applFormel.getArguments().getCode() + ")");
    }


    @Override
    public void visit(FormelList formelList) {
        StringBuffer strBuffer = new StringBuffer();
        for (int i = 0; i < formelList.size(); i++) {
            strBuffer.append(formelList.elementAt(i).getCode());
            // Commas go only between entries, so codes a, b, c give a,b,c and an empty list yields
            // no text.
            if (i + 1 < formelList.size()) strBuffer.append(",");
        }
        formelList.setCode(strBuffer.toString());
    }


    @Override
    public void visit(NotFormel notFormel) {
        notFormel.setCode("!(" + notFormel.getFormel().getCode() + ")");
    }


    @Override
    public void visit(BinFormel binFormel) {
        String opString = "";
        if (binFormel.getOp().intValue() == FormelOp.AND) {
            opString = "&&";
        } else if (binFormel.getOp().intValue() == FormelOp.OR) {
            opString = "||";
        } else {
            // Any operator other than AND or OR is emitted as equality.
            opString = "==";
        }
        binFormel.setCode("        (" + binFormel.getLeft().getCode() + ")" + opString + "(" + binFormel.getRight().getCode() + ")\n");
    }

    @Override
    public void visit(JavaFormel jFormel) {
        StringBuffer lsBuffer = new StringBuffer();
        LineList lines = jFormel.getLines();
        for (int i = 0; i < lines.size(); i++) {
            StringBuffer line = new StringBuffer("  ");
            line.append(lines.elementAt(i).getText());
            // Each line is indented by two spaces and padded to 73 characters so the trailing
            // source-line comment starts at a fixed column. Longer lines are not cut; the comment
            // simply follows them.
            while (line.length() < 73) {
                line.append(' ');
            }
            line.append(" // ");
            line.append(lines.elementAt(i).getLine());
            lsBuffer.append(line + "\n");
        }
        jFormel.setCode(lsBuffer.toString());
    }
}
