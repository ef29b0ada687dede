package app.authorization2;

import app.analysers.SummaryAnalyser;
import app.communication2.CommunicationContext;

import com.dorrebex.android.modules.authorization.AuthorizationOptions;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Kontroler czasu w procesie autoryzacji
 */
public class AuthorizationTimerController extends SummaryAnalyser  {

	public final static String TIMER_CONTROLLER_TAG="TIMER_CONTROLLER";
	public final static boolean DEBUG = false;
	
	/**
	 * Interfejs obserwatora kontrolera
	 */
	public interface ProgressListener
	{
		/**
		 * Zdarzenie startu kontrolera
		 * @param aOptionsItem obiekt autoryzacji
		 * @param aAnalyser kontroler autoryzacji
		 */
		public void onTimerStarted(AuthorizationOptions aOptionsItem, AuthorizationTimerController aAnalyser);
		
		/**
		 * Zdarzenie postępu w odliczaniu czasu
		 * @param aTime aktualny postęp
		 * @param aTimeMax maksymalny czas
		 * @param aOptionsItem obiekt autoryzacji
		 * @param aAnalyser kontroler autoryzacji
		 */
		public void onProgress(int aTime, int aTimeMax, AuthorizationOptions aOptionsItem, AuthorizationTimerController aAnalyser);
	}
	
	
	/**
	 * Interfejs obserwatora zakończenia odliczania
	 */
	public interface CompletionListener
	{
		public void onTimerFinished(int aTimeMax, AuthorizationOptions aOptionsItem, AuthorizationTimerController aAnalyser);
	}
	
	/**
	 * Obserwator wywoływany co sekundę z aktualną wartością licznika
	 */
	public ProgressListener progressListener;
	
	/**
	 * Obserwator wywoływany po zakończeniu odliczania
	 */
	public CompletionListener completionListener;
	
	/**
	 * Obiekt autoryzacji
	 */
	public AuthorizationOptions options;
	
    /**
     * Licznik
     */
    public Timer timer;
    
    /**
     * Aktualny punkt
     */
    public int currentTime;
	/**
	 * @return the currentTime
	 */
	public int getCurrentTime() {
		return currentTime;
	}

	/**
	 * @return the CompletionListener
	 */
	public CompletionListener getCompletionListener() {
		return completionListener;
	}

	/**
	 * @return the Options
	 */
	public AuthorizationOptions getOptions() {
		return options;
	}

	/**
	 * @return the progressListener
	 */
	public ProgressListener getProgressListener() {
		return progressListener;
	}

	/**
	 * @return the timer
	 */
	public Timer getTimer() {
		return timer;
	}

	/**
	 * @return the timerActive
	 */
	public boolean isTimerActive() {
		return timerActive;
	}

	/**
	 * Status stanu licznika
	 */
	public boolean timerActive = false;


	/**
	 * Status zatrzymania
	 */
	public boolean timerStopped = false;
	
	/*
	 * czy licznik doszedł do zera
	 */
	public boolean timerFinished = false;
	
	/**
	 * czasomierz osiagnął zero
	 */
	public boolean timerExpired = false;
	

	/**
	 * ustawia wartość licznika
	 * @param aCurrentTimeProgress aktualna wartośc
	 */
	public void setCurrentTime(
    		int aCurrentTimeProgress) {
    	currentTime = aCurrentTimeProgress;
    }
	
	/**
	 * Ustawia właczenie sie kontrollera
	 * @param aIsTimerActive status kontrolera , możliwość zatrzymania i wznowienia 
	 */
	public void setTimerActive(boolean aIsTimerActive) {
		timerActive = aIsTimerActive;
	}	
	
    public AuthorizationTimerController() {
    	setTimerActive(false);
    }       
        
    /**
     * Ustawia obserwatora zakończenia odliczania
     * @param aCompletetListsner obserwator zakończenia odliczania
     */    
	public void setCompletionListener(CompletionListener aCompletetListsner) {
    	completionListener = aCompletetListsner;
    }
    
    public void setOptions(AuthorizationOptions aOptionsItem ) {
    	options = aOptionsItem;
    }
    
	@Override
	public String getName() {
		return "TimerAnalyser";
	}

	public void setProgressListener(ProgressListener aProgressListener) {
		progressListener = aProgressListener;
	}
	
	public void setTimer(Timer aProgressTimer) {
		timer = aProgressTimer;
	}
	 
	/**
	 * A stopped or finished controller never schedules a new Timer here. It only reports its last
	 * state to progressListener. When finished, that state is 0 out of a fixed 100. Otherwise it
	 * is currentTime out of the options parameter.
	 */
	public void startTimer()
	{
		//jeśli był przerywany bieżący punkt.
		if (timerStopped) {
			if (progressListener!=null) {
				int timeMax=100;
				if (timerFinished==true){
					progressListener.onProgress(0,timeMax,options, this);
				}
				else {
					// Integer.parseInt throws NumberFormatException if the options parameter is
					// not a decimal integer. The same applies to the parse below.
					timeMax = Integer.parseInt(options.getParameter());
					progressListener.onProgress(currentTime,timeMax,options, this);
				} 
			}
		}
		else if ( (timerActive==false) && (timerExpired==false) ){
		  final int duration=Integer.parseInt(options.getParameter());
		  timerActive = true;
		  timer = new Timer();
		  // The first tick comes after 1000 ms, then one every 1000 ms. With a duration of 60,
		  // listeners see 59 after one second and 0 after sixty. With a duration of 0 or less, the
		  // first tick reports -1 and finishes at once. Listeners run on the Timer's own thread,
		  // not the caller's.
		  timer.scheduleAtFixedRate(new TimerTask() {
	        	public int max=duration;
	            public int i=duration;
           
	            public void run() {
                i--;
                currentTime = i;
                if(progressListener!=null){
                    // Reads the options field on every tick. Options set later through
                    // startWithOptions reach listeners, but the countdown length stays fixed.
                    progressListener.onProgress(i,max, options, AuthorizationTimerController.this);
                }
                if(i<=0){
                	timerStopped = true;
                	timerFinished= true;
                    // cancel() stops further runs of this task, so the completion listener fires
                    // at most once per Timer.
                    cancel();
                	timerExpired = true;
                    
                    if(completionListener!=null){
                    	completionListener.onTimerFinished(max, options, AuthorizationTimerController.this);
                    }
                }
              }
	        }, 1000, 1000);
		}    	
		
	}
	
	public void startWithOptions(final AuthorizationOptions aOptionsItem)
	{
    	// Options are replaced even while a countdown runs. Only the start is skipped.
    	setOptions(aOptionsItem);
    	if (timerActive==true) return;
    	else startTimer();
	}	
	
    /**
     * Returns true only if a countdown was active. It sets timerStopped, so a later startTimer
     * reports progress instead of resuming.
     */
    public boolean stopTimer()
    {
    	if (this.timerActive==true)
    	{
    		this.timerStopped=true;
    		timer.cancel();
    		timerActive = false;
    		return true;
    	}
    	else return false;
    }

	@Override
	public boolean handle(CommunicationContext aEvent) {
		startTimer();
		return false;
	}
	@Override
	public boolean onSuccess(CommunicationContext aEvent) {
		stopTimer();
		return false;
	}
	@Override
	public boolean handleAbort(CommunicationContext aEvent) {
		stopTimer();
		return false;
	}
	
}
