package grace.editor;

/**
 * The interface Automaton introduces an abstract notion different from
 * gui-event handling. In grace everything reacts to input tokens. These
 * may be gui-events where a mapping between these events and tokens may
 * easily be made, or they may be other triggers like messages from other
 * components of the application.
 */
public interface Automaton 
{

  /**
   * Processes an input token recognized by this automaton.
   * @param t the input token
   */
  void processToken(Token t);
  
  /**
   * @return the current state of the implemented machine.
   */
  int getState();
  
  /**
   * Add a new listener to the automata. Whenever a state change occurs all 
   * listeners have to be notified.
   * @param st the state change listener
   */
  void addStateListener(StateListener st);
  
  /**
   * Remove a listener from the automata. No further state changes will be
   * reported to this listener.
   * @param st the state change listener
   */
  void removeStateListener(StateListener st);
  
}
