package live.hms.video.interactivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import live.hms.video.error.HMSException
import live.hms.video.polls.HMSPollBuilder
import live.hms.video.polls.models.question.HmsPollQuestionSettingContainer
import live.hms.video.sdk.HMSActionResultListener
import live.hms.video.sdk.HmsTypedActionResultListener
import live.hms.video.signal.jsonrpc.models.HMSParams

private const val TAG = "HmsInteractivityCenter"

class HmsInteractivityCenter {


 // Creates the poll, sets its questions and then starts it.
 fun quickStartPoll(poll: HMSPollBuilder, completion: HMSActionResultListener) {
   // Runs on the IO dispatcher, so completion is called off the caller's thread.
   CoroutineScope(Dispatchers.IO).launch {

       val createResult = kotlin.runCatching { pollCreate(getParams(poll)) }

       // A failed creation is reported once and stops the sequence before any questions are set.
       if(createResult.isFailure){
           completion.onError(createResult.exceptionOrNull() as HMSException)
           return@launch
       }

       val pollCreateResponseParams = createResult.getOrThrow()

       // Questions attach to the poll id the server returned on creation.
       val setResult = kotlin.runCatching {
           addQuestion(
               HMSParams.PollQuestionsSet(
                   poolId = pollCreateResponseParams.pollId,
                   questions = ArrayList(poll.questions.map { HmsPollQuestionSettingContainer(it) }
           )))
       }

       if(setResult.isFailure){
           completion.onError(setResult.exceptionOrNull() as HMSException)
           return@launch
       }

       // Starting runs in a separate coroutine, and success is reported only after that call
       // returns.
       runNetworkOperationSafely(
           poll.pollId,
           startPoll,
           completion)

   }
 }

    /**
     * onSuccess follows a completed op, and an HMSException thrown by op goes to onError instead.
     */
    private fun runNetworkOperationSafely(data: Any?,
                                          op: suspend (arg: Any?) -> Any?,
                                          completion: HMSActionResultListener){
        CoroutineScope(Dispatchers.IO).launch {
            try{
                op(data)
                completion.onSuccess()
            }catch (ex: HMSException){
                completion.onError(ex)
            }
        }
    }

    /**
     * op must return non-null here, since its result is handed to onSuccess.
     */
    private fun runNetworkOperationSafely(data: Any?,
                                          op: suspend (arg: Any?) -> Any?,
                                          completion: HmsTypedActionResultListener){
        CoroutineScope(Dispatchers.IO).launch {
            try{
                val result = op(data)
                completion.onSuccess(result!!)
            }catch (ex: HMSException){
                completion.onError(ex)
            }
        }
    }



}
