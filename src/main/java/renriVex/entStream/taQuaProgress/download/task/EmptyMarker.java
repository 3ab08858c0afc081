package renriVex.entStream.taQuaProgress.download.task;

//这是一个空标记
class EmptyMarker {
     // 标记类，无内容
}
