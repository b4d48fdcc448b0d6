/*
 * Parses a specification file with the generated parser and then runs a fixed chain of visitor
 * traversals over the resulting Specification. Collectors run first and gather data into their own
 * fields or static tables, and the emitters that follow take those collectors as constructor
 * arguments, so the order of traversals matters. Option flags set static fields of GlobalOptions
 * before generation starts, and they decide which steps run. On bad input the process exits with
 * status 1.
 */
package brinolin;

import brinolin.export.DataModel;
import brinolin.parser.Parser;
import brinolin.syntax.Specification;
import brinolin.syntax.StringList;

import java.io.File;

/**
  *
  * directs the class file generation.
  * The main method that parses the input file,
  * calls the code generation for the different
  * class files and cares for the creation of the
  * target directories.
  *
  */
public class Main {
  
  /**
   * Exits with status 1 if the name is null or the file is unreadable; any exception thrown while
   * parsing or generating is printed and generate then returns normally.
   */
  public static void generate (String fileName) {
    if (fileName == null) {
      System.out.println ("Sorry, no filename");
      System.exit (1);
    }
    File file = new File (fileName);
    if (!file.canRead ()) {
      System.out.println ("Sorry, can't read from " + file);
      System.exit (1);
    }
    
    // der von JLEX bzw CUP generierte Code
    try {
      Parser myParser = new Parser (file);
      // The parse result's value is cast to the Specification root; syntax errors are only checked
      // after parsing finishes, and they stop the process before any output is written.
      Specification s = (Specification) myParser.parse ().value;
      if (myParser.syntaxErrors)
        System.exit (1);
      if (GlobalOptions.DEBUG) System.out.println(s);
      if (GlobalOptions.DEBUG) System.out.println("Main.generate(): parsing ok");

      System.out.println("Class generation with input file "
                         + file.getName()
                         + " and with brinolin version "
                         + GlobalOptions.VERSION);
      
      //// Generation hier

      // Collect Metainformation
      s.traverseTopDown(new SetNameVisitor());

      // Zieldirectory einrichten
      File root = new File (OutFile.getPathFromPackage (s.getName()));

      // The target directory is derived from the specification's name, which SetNameVisitor has
      // just set, and is created before any emitter writes into it.
      OutFile.mkdir (root);
      
      s.traverseTopDown (new MetaType ());

      // Its allReferences list is handed later to the interaction emitters and to
      // ReferenceManagerEmitter, so this traversal must come before them.
      ReferenceInteractionEmitter refIntEmitter = new ReferenceInteractionEmitter();
      s.traverseTopDown (refIntEmitter);
      
      NonTerminalCollector ntc = new NonTerminalCollector ();
      s.traverseTopDown (ntc);
      if (ntc.errors)
        System.exit (1);
      
      // TerminalCollector receives the non-terminal list filled by the previous traversal, so the
      // two must run in this order.
      TerminalCollector tc = new TerminalCollector (ntc.nonTerminals);
      s.traverseTopDown (tc);
      if (tc.errors)
        System.exit (1);
      
      // einige Collectoren nachholen
      s.setNonTerminals (ntc.nonTerminals);
      s.setClasses (new StringList ());
      
      // AttributeCollector is built from the non-terminal collector, and its results feed
      // AllComponentsCollector and several emitters below.
      AttributeCollector ac = new AttributeCollector (ntc);
      s.traverseTopDown (ac);
      
      ImplementsCollector impColl = new ImplementsCollector ();
      s.traverseTopDown (impColl);

      MethodCollector mc = new MethodCollector ();
      s.traverseTopDown (mc);

      ToXMLCollector toxmlColl = new ToXMLCollector();
      s.traverseTopDown (toxmlColl);

      FromXMLCollector fromxmlColl = new FromXMLCollector();
      s.traverseTopDown (fromxmlColl);

      UpdateCollector uc = new UpdateCollector();
      s.traverseTopDown (uc);

      PredicateCollector pc = new PredicateCollector();
      s.traverseTopDown (pc);

      WorkflowCollector wc = new WorkflowCollector();
      s.traverseTopDown (wc);

      AccessCollector accessCol = new AccessCollector ();
      s.traverseTopDown (accessCol);

      ActionCollector actionCol = new ActionCollector ();
      s.traverseTopDown (actionCol);
      
      AllComponentsCollector acc = new AllComponentsCollector (ac);
      s.traverseTopDown (acc);

      FormLayoutCollector flc = new FormLayoutCollector ();
      s.traverseTopDown (flc);

      ElementLayoutCollector elc = new ElementLayoutCollector ();
      s.traverseTopDown (elc);
      
      UpdateLayoutCollector ulc = new UpdateLayoutCollector ();
      s.traverseTopDown (ulc);
      
      // Node and edge layouts are collected only when graph code will be generated; the graph
      // emitters further down are guarded by the same flag.
      if (!GlobalOptions.GEN_FORM_ONLY) {
        NodeLayoutCollector nlc = new NodeLayoutCollector ();
        s.traverseTopDown (nlc);

        EdgeLayoutCollector edgelc = new EdgeLayoutCollector ();
        s.traverseTopDown (edgelc);
      }

      // Adapterklassen für alle Nonterminale zusammen generieren (ActionInterface)
      s.traverseTopDown (new ActionEmitter (acc, s));

      // Dialogklassen für die Actions emittieren
      s.traverseTopDown (new ActionDialogEmitter (acc, s));

      // Interactionklassen 
      s.accept (new VariantAndTupelInteractionEmitter (ac, mc, impColl, toxmlColl, fromxmlColl,
                                                       refIntEmitter.allReferences, pc, actionCol));

      // Panelklassen fuer Varianten und Tupelcontrols
      s.accept (new VariantAndTupelInteractionPanelEmitter (flc, acc, ulc, ac, mc, accessCol, actionCol));

      // Interactionklassen fuer Listen
      s.traverseTopDown(new ListInteractionEmitter (ac, mc, toxmlColl, refIntEmitter.allReferences, actionCol));

      // Panelklassen fuer Listen
      s.traverseTopDown(new ListPanelEmitter (elc, flc, acc, ulc, mc, ac, actionCol));

      // Interactionklassen & Paneläquivalente für Referenzen
      s.traverseTopDown(new ReferencePanelEmitter (elc, flc, acc, ulc, ac));
      
      // Visitor Interface für alle nicht-Terminale generieren
      s.traverseTopDown (new VisitorEmitter());

      // Referenzverwaltung generieren
      new ReferenceManagerEmitter(s, refIntEmitter.allReferences);
      
      // jetzt noch das Graphpanel erzeugen (enthaelt das Graph + Adapter etc.)
      if (!GlobalOptions.GEN_FORM_ONLY) {
        // Adapterklasse fuer Graph
        s.traverseTopDown (new GraphAdapterEmitter());

        // Spezifikationsklasse fuer Graph
        s.traverseTopDown (new GraphSpecEmitter());
        
        // Graphpanel
        s.traverseTopDown (new GraphPanelEmitter());

        // The emitter instance is not kept; only its construction with the specification happens
        // here.
        new EMUInstanzEmitter (s);
      }

      // eventuell Formlayouter-Config-Datei schreiben
      if (GlobalOptions.GEN_FORMLAYOUT_CLASS)
        generateFormLayout (file,
                            s.getName());
    } catch (Exception e) {
      // The exception is only printed and not rethrown, so main ends normally even when generation
      // failed.
      e.printStackTrace();
    }
  }

  
  /**
   * Needs at least one argument: the last one is always the input file, and every argument before
   * it is read as an option.
   */
  public static void main (String [] argv) {
    // printing usage before everything else
    if (argv.length < 1) {
      printUsage ();
      System.exit (1);
    }    

    // read options
    options (argv);

    // generate the classes
    generate (argv [argv.length-1]);
    
  } // main

  // read option flags
  public static void options (String [] argv) {
    int i;
    
    // The loop stops before the last argument, so the input file name is never read as an option.
    // For {"-f","-g","out","spec"}, i=0 sets overwrite, at i=1 "-g" consumes "out" through ++i,
    // and the loop then ends at i=3.
    for (i=0; i<argv.length-1; i++) {
      if (argv [i].equals ("-f") ||
          argv [i].equals ("-overwrite")) {
        GlobalOptions.overwrite = true;
      } else
      if (argv [i].equals ("-fo") ||
          argv [i].equals ("-form_only")) {
        // Form-only mode also turns tables on. Flags are applied in order, so "-fo -l" leaves
        // GEN_TABLE false, while "-l -fo" leaves it true.
        GlobalOptions.GEN_FORM_ONLY = true;
        GlobalOptions.GEN_TABLE = true;
      } else
      if (argv [i].equals ("-xa") ||
          argv [i].equals ("-xml_import_attributes")) {
        GlobalOptions.XML_IMPORT_ATTRIBUTES = true;
      } else      
      if (argv [i].equals ("-l") ||
          argv [i].equals ("-list")) {
        GlobalOptions.GEN_TABLE = false;
      } else
      if (argv [i].equals ("-d") ||
          argv [i].equals ("-debug")) {
        GlobalOptions.DEBUG = true;
      } else
      if (argv [i].equals ("-g") ||
          argv [i].equals ("-generation_dir")) {
        GlobalOptions.GENERATION_DIRECTORY = new File (argv [++i]);
      } else {
        // Any argument that is not a known flag stops the program with status 1 before generation
        // starts.
        System.out.println ("error: unknown option " + argv [i]);
        printUsage ();
        System.exit (1);
      }
    } // for
  }

  // print usage
  public static void printUsage () {
    System.out.println ("usage: brinolin <options> <inputfile>");
    System.out.println ("where options can be zero or more of");
    System.out.println ("");
    System.out.println ("    -f             overwrite existing files");
    System.out.println ("    -d             give some debug information during ");
    System.out.println ("                   generation and execution");
    System.out.println ("    -fo            generate only forms");
    System.out.println ("    -xa            xml import prefers attribute values");
    System.out.println ("    -g <targetdir> targetdir");
    System.out.println ("");
  }

  /**
   * Parses the input file a second time, independently of the Specification used by generate, and
   * passes the resulting data model to the form layout emitter along with the package name.
   */
  public static void generateFormLayout (File input,
                                         String pkgname) {
    // exportDataModel returns null after an exception; the accept call below then throws, and
    // generate's catch prints that exception.
    DataModel dm = exportDataModel (input);

    if (GlobalOptions.DEBUG)
      System.out.println (dm);
    
    dm.accept (new ExportFormLayoutEmitter (pkgname));
  }

  /**
   * Exits with status 1 on syntax errors and returns null if any exception occurs.
   */
  public static DataModel exportDataModel (File file) {
    try {
      Parser myParser = new Parser (file);
      Specification s = (Specification) myParser.parse ().value;
      if (myParser.syntaxErrors)
        System.exit (1);

      // Names are set before the data model is built, in the same order that generate uses before
      // its collectors.
      s.traverseTopDown (new SetNameVisitor());
      DataModelCreator dmc = new DataModelCreator ();
      s.traverseTopDown (dmc);
      DataModel dm = dmc.getDataModel ();
      return dm;
    } catch (Exception e) {
      e.printStackTrace ();
      return null;
    }
  } // export
  
} // Main
